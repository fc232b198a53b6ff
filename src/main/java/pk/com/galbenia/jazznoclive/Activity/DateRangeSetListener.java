/*
 * Takes the range chosen in the date range picker and stores start and end dates on the fragment
 * reached through the click listener. It then shows them in that listener's date view and reloads
 * data for the range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

// Date picker range selection listener
class DateRangeSetListener implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final DatePickerClickListener fragment;

    DateRangeSetListener(DatePickerClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        String date;
        // The picker's months are zero-based, so one is added, and no part is zero-padded: month
        // index 0 with day 5 is stored as the year followed by -1-5.
        this.fragment.fragment.startDate = yearStart + "-" + (monthStart + 1) + "-" + dayStart;
        this.fragment.fragment.endDate = yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;
        date = "From " + dayStart + "-" + (monthStart + 1 + 1) + "-" + yearStart + "  To " + dayEnd + "-" + (monthEnd + 1 + 1) + "/" + yearEnd;
        // Shows the same stored strings that are passed to loadData, one per line.
        this.fragment.dateView.setText("From: " + this.fragment.fragment.startDate + "\nTo: " + this.fragment.fragment.endDate);
        this.fragment.fragment.loadData(this.fragment.fragment.startDate, this.fragment.fragment.endDate);
    }
}
