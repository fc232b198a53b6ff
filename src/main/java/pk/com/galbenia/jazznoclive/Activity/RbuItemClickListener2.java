/*
 * Handles taps on OSLoadsheddingActivity's report rows. When the RBU radio button is checked, the
 * tapped row's name is sent with the spinners' month and year to MBUWiseLSActivity. Taps in any
 * other mode and all long presses do nothing.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.core.model.Session;
import pk.com.galbenia.jazznoclive.R;

class RbuItemClickListener2 implements FuelMonthlyReportFragment.ItemClickListener {
    final OSLoadsheddingActivity activity;
    final RadioGroup typeGroup;
    final Spinner monthSpinner;
    final Spinner yearSpinner;

    RbuItemClickListener2(OSLoadsheddingActivity OSLoadsheddingActivity, RadioGroup group, Spinner spinner, Spinner spinner2) {
        activity = OSLoadsheddingActivity;
        typeGroup = group;
        monthSpinner = spinner;
        yearSpinner = spinner2;
    }

    @Override // FuelMonthlyReportFragment.ItemClickListener
    public void onItemClick(View view, int position) {
        // The mode is read at tap time, so switching the radio button changes what later taps do.
        if (typeGroup.getCheckedRadioButtonId() == R.id.rbRBU) {
            // position indexes activity.entries, whose items are cast to Session, so a non-Session
            // item throws here.
            String rbu = ((Session) activity.entries.get(position)).getName();
            // Zero-based spinner position plus one gives months 1 through 12 for a twelve-item
            // spinner.
            int month = monthSpinner.getSelectedItemPosition() + 1;
            int year = Integer.parseInt(yearSpinner.getItemAtPosition(yearSpinner.getSelectedItemPosition()).toString());
            Intent myIntent = new Intent(activity, MBUWiseLSActivity.class);
            // The receiving activity reads these keys: RBU as a String, Year and Month as ints.
            myIntent.putExtra("RBU", rbu);
            myIntent.putExtra("Year", year);
            myIntent.putExtra("Month", month);
            activity.startActivity(myIntent);
        }
    }

    @Override // FuelMonthlyReportFragment.ItemClickListener
    public void onItemLongClick(View view, int position) {
    }
}
