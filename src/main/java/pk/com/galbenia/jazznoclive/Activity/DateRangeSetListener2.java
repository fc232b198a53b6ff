/*
 * Receives the range chosen in the date-range picker and writes it back as start and end date
 * strings on the parent's fragment and the parent's text view.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangeSetListener2 implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final DatePickerClickListener2 parent;

    DateRangeSetListener2(DatePickerClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        this.parent.fragment.startDate = "" + yearStart + "-" + (monthStart + 1) + "-" + dayStart;
        this.parent.fragment.endDate = "" + yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;

        String s = "From " + dayStart + "-" + (monthStart + 2) + "-" + yearStart + " To " + dayEnd + "-" + (monthEnd + 2) + "/" + yearEnd;
        this.parent.view.setText("From: " + this.parent.fragment.startDate + "  To: " + this.parent.fragment.endDate);
    }
}
