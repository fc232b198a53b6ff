/*
 * Forwards spinner selections in the success rate activity to its OnItemSelected method, along
 * with the position. Clearing the selection does nothing.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.internal.Utils;

class SpinnerSelectionListener2
        implements AdapterView.OnItemSelectedListener {
    SpinnerSelectionListener2(final MFS_SuccRateActivity_ViewBinding binding, final MFS_SuccRateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long rowId) {
        // Utils.castParam casts the parent to Spinner; if the parent is another type, it throws an
        // exception naming the listener and callback methods.
        activity.OnItemSelected(Utils.castParam(parent, "onItemSelected", 0, "OnItemSelected", 0, Spinner.class), position);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    final  MFS_SuccRateActivity_ViewBinding binding;
    final  MFS_SuccRateActivity activity;
}
