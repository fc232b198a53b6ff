/*
 * Debounced click handler that hands the clicked view, cast to RadioButton, to the target
 * fragment's CheckedRadioButton method.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;

class CheckedRadioClickListener extends DebouncingOnClickListener {
    final FragmentBusVeonProcss_ViewBinding binding;
    final FragmentBusVeonProcss target;

    CheckedRadioClickListener(FragmentBusVeonProcss_ViewBinding binding, FragmentBusVeonProcss target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // castParam does the cast and reports the doClick and CheckedRadioButton names if the view
        // is not a RadioButton. The base class drops rapid repeat clicks before this method runs.
        target.CheckedRadioButton(Utils.castParam(view, "doClick", 0, "CheckedRadioButton", 0, RadioButton.class));
    }
}
