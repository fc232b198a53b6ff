/*
 * Reloads failures for the region chosen in the spinner, using the activity's current date range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class MFTrendsSpinnerClickListener implements View.OnClickListener {
    final MFTrendsActivity activity;
    final Spinner spinner;

    MFTrendsSpinnerClickListener(MFTrendsActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        // The text of the selected entry is the value passed on.
        String rbu = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        // fromDate and toDate are read at click time, so the last range picked is used.
        activity.loadFailures(rbu, activity.fromDate, activity.toDate);
    }
}
