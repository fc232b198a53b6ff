/*
 * Spinner selection listener for MRTGActivity that reloads the components of the device currently
 * chosen.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;

class MrtgSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MRTGActivity activity;

    MrtgSpinnerListener(MRTGActivity mRTGActivity) {
        this.activity = mRTGActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The value is read from deviceSpinner's current selection rather than the position
        // argument, and passed as text to loadComponents.
        this.activity.loadComponents(this.activity.deviceSpinner.getItemAtPosition(this.activity.deviceSpinner.getSelectedItemPosition()).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
