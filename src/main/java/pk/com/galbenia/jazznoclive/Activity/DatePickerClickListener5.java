/*
 * Opens a date-range picker when its view is tapped and hands the chosen range to a
 * DateRangeSetListener5. That listener writes the range into the stored TextView and reloads
 * VslaAlarmsTrendFragment.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class DatePickerClickListener5 implements View.OnClickListener {
    final VslaAlarmsTrendFragment owner;
    final TextView view;

    DatePickerClickListener5(VslaAlarmsTrendFragment vslaAlarmsTrendFragment, TextView textView) {
        this.owner = vslaAlarmsTrendFragment;
        this.view = textView;
    }

    @Override
    public void onClick(View v) {
        // The range listener keeps a reference to this object, so it can reach both the TextView
        // and the fragment later.
        SmoothDateRangePickerFragment dateRangePickerDialog = SmoothDateRangePickerFragment.newInstance(new DateRangeSetListener5(this));
        Calendar yesterday = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so this steps back one day. Capping the picker at yesterday
        // keeps today and later out of either end of the range.
        yesterday.add(5, -1);
        dateRangePickerDialog.setMaxDate(yesterday);
        dateRangePickerDialog.show(this.owner.getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
