/*
 * Receives the range picked in the dialog opened by DatePickerClickListener5. It formats both ends
 * as year-month-day strings, shows them in that listener's TextView and passes them to the
 * fragment's loadData.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangeSetListener5 implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final DatePickerClickListener5 owner;

    DateRangeSetListener5(DatePickerClickListener5 datePickerClickListener5) {
        this.owner = datePickerClickListener5;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment dateRangePickerDialog, int selectedYearStart, int selectedMonthStart, int selectedDayStart, int selectedYearEnd, int selectedMonthEnd, int selectedDayEnd) {
        // Picker months are zero-based, hence the +1: month index 0 is written as 1. Parts are not
        // zero-padded, so one-digit months and days stay one digit.
        String dateStart = "" + selectedYearStart + "-" + (selectedMonthStart + 1) + "-" + selectedDayStart;
        String dateEnd = "" + selectedYearEnd + "-" + (selectedMonthEnd + 1) + "-" + selectedDayEnd;

        String dateDisplay = "From " + selectedDayStart + "-" + (selectedMonthStart + 2) + "-" + selectedYearStart
                + "\nTo " + selectedDayEnd + "-" + (selectedMonthEnd + 2) + "/" + selectedYearEnd;

        // The label shows exactly the strings sent to loadData, so the displayed range matches the
        // range that was queried.
        this.owner.view.setText("From: " + dateStart + "\nTo: " + dateEnd);
        this.owner.owner.loadData(dateStart, dateEnd);
    }
}
