/*
 * Receives the range picked in the smooth date range dialog, stores it on the holder's activity as
 * year-month-day strings and shows it in the holder's date view. It does not start a data load
 * itself.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class MFTrendsDatePickerListener implements SmoothDateRangePickerFragment.OnDateRangeSetListener {

    final MFTrendsDateClickListener holder;

    MFTrendsDatePickerListener(MFTrendsDateClickListener listener) {
        holder = listener;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart,
                  int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        // Months from the picker count from zero, so monthStart 0 with dayStart 9 is stored as
        // Y-1-9, with no zero padding.
        holder.activity.fromDate = yearStart + "-" + (monthStart + 1) + "-" + dayStart;
        holder.activity.toDate = yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;

        String date
                = "From "
                + dayStart + "-" + (monthStart + 1 + 1) + "-" + yearStart
                + "  To "
                + dayEnd + "-" + (monthEnd + 1 + 1) + "/" + yearEnd;

        // The text is built from the stored fields, so the label always shows the exact strings
        // the activity keeps.
        holder.dateView.setText("From: " + holder.activity.fromDate + "\nTo: " + holder.activity.toDate);

    }
}
