/*
 * Spinner selection listener for MRTGActivity that reloads the device list whenever a new item is
 * picked.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;

class MrtgBandwidthSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MRTGActivity activity;

    MrtgBandwidthSpinnerListener(MRTGActivity mRTGActivity) {
        this.activity = mRTGActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The value is read from typeSpinner's current selection, not from the callback's position
        // argument, and its toString() is passed to loadDevices.
        this.activity.loadDevices(this.activity.typeSpinner.getItemAtPosition(this.activity.typeSpinner.getSelectedItemPosition()).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
