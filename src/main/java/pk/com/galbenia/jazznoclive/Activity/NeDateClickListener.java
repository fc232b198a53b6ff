/*
 * Opens a date range picker for the alarms report fragment and passes the chosen range to a
 * DateRangePickedListener built around this listener.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class NeDateClickListener implements View.OnClickListener {
    final VslaAlarmsReportFragment fragment;
    final TextView dateView;

    NeDateClickListener(VslaAlarmsReportFragment fragment, TextView dateView) {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View view) {
        com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment datePickerDialog =
                com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(
                new DateRangePickedListener(this));
        Calendar now = Calendar.getInstance();
        // Moving back one day makes yesterday the last day that can be chosen.
        now.add(Calendar.DAY_OF_MONTH, -1);
        datePickerDialog.setMaxDate(now);
        // The dialog is shown through the host activity's fragment manager, so the fragment has to
        // be attached when the click happens.
        datePickerDialog.show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
