/*
 * Reloads OSLoadsheddingActivity's data when the Comm or RBU radio button is checked. It passes
 * the month and year currently chosen in the two spinners along with a mode string.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Spinner;

import pk.com.galbenia.jazznoclive.R;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OSLoadsheddingActivity activity;
    final Spinner monthSpinner;
    final Spinner yearSpinner;

    RadioCheckedListener(OSLoadsheddingActivity OSLoadsheddingActivity, Spinner spinner, Spinner spinner2) {
        activity = OSLoadsheddingActivity;
        monthSpinner = spinner;
        yearSpinner = spinner2;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Spinner positions are zero-based, so position 0 becomes month 1.
        int month = monthSpinner.getSelectedItemPosition() + 1;
        // The selected year item's text must be a whole number, or parseInt throws out of the
        // listener.
        int year = Integer.parseInt(yearSpinner.getItemAtPosition(yearSpinner.getSelectedItemPosition()).toString());
        switch (checkedId) {
            case R.id.rbComm:
                activity.loadData(month, year, "Comm");
                return;
            case R.id.rbRBU:
                activity.loadData(month, year, "RBU");
                return;
            // Checks of any other button id trigger no load.
            default:
        }
    }
}
