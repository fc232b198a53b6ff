/*
 * When a row in FuelMonthlyReportFragment's list is clicked, opens MBUWiseFuelActivity for that
 * row's name. The month and year selected in the two spinners are passed with it as the RBU, Month
 * and Year extras.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import app.core.model.Session;

class RbuClickListener implements FuelMonthlyReportFragment.ItemClickListener {

    final FuelMonthlyReportFragment fragment;
    final Spinner monthSpinner;
    final Spinner yearSpinner;
    RbuClickListener(FuelMonthlyReportFragment fragment,  Spinner monthSpinner, Spinner yearSpinner) {
        this.fragment = fragment;
        this.monthSpinner = monthSpinner;
        this.yearSpinner = yearSpinner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast requires reports to hold a Session at the clicked position.
        Session session = (Session) fragment.reports.get(position);
        String rbu = session.getName();
        // Spinner positions start at zero, so position 0 gives month 1 and position 11 gives month
        // 12.
        int month = monthSpinner.getSelectedItemPosition() + 1;
        // The year comes from the selected item's text, which must be a plain integer, or parseInt
        // throws NumberFormatException.
        int year = Integer.parseInt(yearSpinner.getItemAtPosition(yearSpinner.getSelectedItemPosition()).toString());
        Intent intent = new Intent(fragment.getContext(), MBUWiseFuelActivity.class);
        intent.putExtra("RBU", rbu);
        intent.putExtra("Year", year);
        intent.putExtra("Month", month);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
