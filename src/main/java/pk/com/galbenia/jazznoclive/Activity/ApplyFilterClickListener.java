/*
 * Reads the current choice of three spinners when clicked and asks the owning activity to reload
 * fluctuation data for that RBU, region and technology.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class ApplyFilterClickListener implements View.OnClickListener {
    final FluctutionActivity activity;
    final Spinner firstSpinner;
    final Spinner secondSpinner;
    final Spinner thirdSpinner;

    ApplyFilterClickListener(FluctutionActivity activity, Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner) {
        this.activity = activity;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    @Override
    public void onClick(View v) {
        String rbu = firstSpinner.getItemAtPosition(firstSpinner.getSelectedItemPosition()).toString();
        String region = secondSpinner.getItemAtPosition(secondSpinner.getSelectedItemPosition()).toString();
        String tech = thirdSpinner.getItemAtPosition(thirdSpinner.getSelectedItemPosition()).toString();
        // The date does not come from a spinner: it is whatever activity.selectedDate holds at the
        // moment of the click.
        activity.loadFluctuation(rbu, activity.selectedDate, region, tech);
    }
}
