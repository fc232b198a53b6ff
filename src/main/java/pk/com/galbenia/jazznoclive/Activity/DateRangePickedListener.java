/*
 * Receives the range picked in the smooth date range dialog and stores it on the holder's fragment
 * as year-month-day strings. It then shows that range in the holder's date view and reloads the
 * fragment's data for it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangePickedListener implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final NeDateClickListener holder;

    DateRangePickedListener(NeDateClickListener _h) {
        holder = _h;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart,
                  int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        // The picker's months count from zero, hence the +1; monthStart 2 with dayStart 5 is
        // stored as Y-3-5, with no zero padding.
        holder.fragment.fromDate = yearStart + "-" + (monthStart + 1) + "-" + dayStart;
        holder.fragment.toDate = yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;

        String date
                = "From "
                + dayStart + "-" + (monthStart + 1 + 1) + "-" + yearStart
                + "\nTo "
                + dayEnd + "-" + (monthEnd + 1 + 1) + "/" + yearEnd;

        // The label is built from the stored strings, so it always matches what is passed to
        // loadData below.
        holder.dateView.setText("From: " + holder.fragment.fromDate + "\nTo: " + holder.fragment.toDate);

        // Loading runs only after both ends are stored, so the fragment's fields and the loadData
        // arguments agree.
        holder.fragment.loadData(holder.fragment.fromDate, holder.fragment.toDate);
    }
}
