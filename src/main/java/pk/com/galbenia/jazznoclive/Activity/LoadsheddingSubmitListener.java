/*
 * Reads the date, outage-hours and region choices from the load-shedding form when submit is
 * tapped and passes them to the activity's loadData.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import pk.com.galbenia.jazznoclive.R;

class LoadsheddingSubmitListener implements View.OnClickListener {
    final OSLoadsheddingActivity activity;
    final Spinner dateSpinner;
    final RadioGroup typeGroup;
    final Spinner valueSpinner;

    LoadsheddingSubmitListener(OSLoadsheddingActivity activity2, Spinner mySpinner, Spinner mySpinner1, RadioGroup mtypeGroup) {
        this.activity = activity2;
        this.dateSpinner = mySpinner;
        this.valueSpinner = mySpinner1;
        this.typeGroup = mtypeGroup;
    }

    @Override
    public void onClick(View v) {
        // Sends a 1-based position instead of the item text, so the first date entry gives 1.
        int mDate = this.dateSpinner.getSelectedItemPosition() + 1;
        Spinner spinner = this.valueSpinner;
        // The selected hours entry must be plain integer text, because "4" parses but "4h" throws
        // NumberFormatException.
        int outageHours = Integer.parseInt(spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString());
        int radioButtonID = this.typeGroup.getCheckedRadioButtonId();
        // Any state other than the rbComm button, including no button checked, sends "RBU".
        String region = "RBU";
        if (radioButtonID == R.id.rbComm) {
            region = "Comm";
        }
        this.activity.loadData(mDate, outageHours, region);
    }
}
