/*
 * Opens a date range picker whose chosen range goes to an MFTrendsDatePickerListener built around
 * this listener.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class MFTrendsDateClickListener implements View.OnClickListener {
    final MFTrendsActivity activity;
    final TextView dateView;

    MFTrendsDateClickListener(MFTrendsActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View view) {
        com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment datePickerDialog =
                com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(
                new MFTrendsDatePickerListener(this));
        Calendar now = Calendar.getInstance();
        // Moving back one day makes yesterday the latest selectable day, so today and later days
        // cannot be picked.
        now.add(Calendar.DAY_OF_MONTH, -1);
        datePickerDialog.setMaxDate(now);
        // The tag lets the fragment manager find this dialog by name.
        datePickerDialog.show(activity.getFragmentManager(), "Datepickerdialog");
    }
}
