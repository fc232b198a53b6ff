/*
 * Receives the start and end dates picked in the range dialog and stores them as year-month-day
 * text on the fragment held by the click listener. It then shows the range in that listener's date
 * view and reloads the fragment's data for it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;


class DateRangeListener implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
  final DateRangeClickListener fragment;

  DateRangeListener(DateRangeClickListener fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateRangeSet(SmoothDateRangePickerFragment dialog, int yearStart, int monthStart,
      int dayStart, int yearEnd, int monthEnd, int dayEnd) {
    String fromToDate = "From " + dayStart + "-" + (monthStart + 2) + "-" + yearStart
        + "\nTo " + dayEnd + "-" + (monthEnd + 2) + "/" + yearEnd;

    // The picker's months count from zero, so one is added. A start month of 0 with day 5 is
    // stored with 1 as its month and 5 as its day.
    fragment.fragment.fromDate = yearStart + "-" + (monthStart + 1) + "-" + dayStart;
    fragment.fragment.toDate = yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;

    fragment.dateView.setText("From: " + fragment.fragment.fromDate + "\nTo: " + fragment.fragment.toDate);

    // The values just stored in the fragment are passed in, so a reload always uses the range
    // shown on screen.
    fragment.fragment.loadData(fragment.fragment.fromDate, fragment.fragment.toDate);
  }
}
