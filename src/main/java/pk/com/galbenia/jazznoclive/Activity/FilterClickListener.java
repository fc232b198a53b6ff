/*
 * On click, asks FuelMonthlyReportFragment to load a report built from the two spinners' current
 * selections.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class FilterClickListener implements View.OnClickListener {
    final FuelMonthlyReportFragment fragment;
    final Spinner firstSpinner;
    final Spinner secondSpinner;

    FilterClickListener(FuelMonthlyReportFragment fuelMonthlyReportFragment, Spinner spinner, Spinner spinner2) {
        this.fragment = fuelMonthlyReportFragment;
        this.firstSpinner = spinner;
        this.secondSpinner = spinner2;
    }

    @Override
    public void onClick(View view) {
        // Position is zero-based, so the first item gives 1; position 4 gives 5.
        int selectedMonth = this.firstSpinner.getSelectedItemPosition() + 1;
        // The second spinner's selected text must parse as an int; any other text throws
        // NumberFormatException.
        this.fragment.loadReport(selectedMonth, Integer.parseInt(this.secondSpinner.getItemAtPosition(this.secondSpinner.getSelectedItemPosition()).toString()));
    }
}
