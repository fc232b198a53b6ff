/*
 * ButterKnife click binding for FragmentBusVeonProcss. A debounced click is forwarded to the
 * fragment's CheckedRadioButton, with the clicked view cast to RadioButton.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;


class  ProcssRadioButtonClickListener extends DebouncingOnClickListener {
    final  FragmentBusVeonProcss_ViewBinding binding;
    final FragmentBusVeonProcss procss;

    ProcssRadioButtonClickListener(FragmentBusVeonProcss_ViewBinding binding, FragmentBusVeonProcss procss) {
        this.binding = binding;
        this.procss = procss;
    }

    @Override
    public void doClick(View view) {
        // castParam throws if the clicked view is not a RadioButton, and its message names both
        // doClick and CheckedRadioButton.
        this.procss.CheckedRadioButton(Utils.castParam(view, "doClick", 0, "CheckedRadioButton", 0, RadioButton.class));
    }
}
