/*
 * Receives a picked date range and writes it as year-month-day strings into the fromDate and
 * toDate fields reached through DatePickerClickListener3.owner. It then shows both dates in that
 * listener's dateTextView.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangeListener2 implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    private final DatePickerClickListener3 owner;

    DateRangeListener2(DatePickerClickListener3 datePickerClickListener3) {
        owner = datePickerClickListener3;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment dialog, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        // The picker's month arrives zero-based and is incremented before use. Month index 0 with
        // day 5 yields the year followed by "-1-5", with no zero padding.
        owner.owner.fromDate = yearStart + "-" + (++monthStart) + "-" + dayStart;
        owner.owner.toDate = yearEnd + "-" + (++monthEnd) + "-" + dayEnd;
        String text = "From " + dayStart + "-" + (monthStart + 1) + "-" + yearStart + "  To " + dayEnd + "-" + (monthEnd + 1) + "/" + yearEnd;
        owner.dateTextView.setText("From: " + owner.owner.fromDate + "\nTo: " + owner.owner.toDate);
    }
}
