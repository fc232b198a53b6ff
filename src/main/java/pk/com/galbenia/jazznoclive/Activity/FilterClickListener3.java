/*
 * Reads the year, month and RBU filter from FuelChartsFragment's spinners and asks the fragment to
 * load fuel data for them.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Toast;

class FilterClickListener3 implements View.OnClickListener {
    final  FuelChartsFragment fragment;

    FilterClickListener3(FuelChartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The selected year item must parse as an integer. Otherwise its exception message is
            // shown and no load happens.
            int year = Integer.parseInt(this.fragment.yearSpinner.getItemAtPosition(this.fragment.yearSpinner.getSelectedItemPosition()).toString());
            // Month is the spinner position, so it is zero-based: the first entry gives 0.
            int month = this.fragment.monthSpinner.getSelectedItemPosition();
            String rbu = this.fragment.rbuSpinner.getItemAtPosition(this.fragment.rbuSpinner.getSelectedItemPosition()).toString();
            this.fragment.loadFuelData(year, month, rbu);
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
