/*
 * Receives a picked date range and stores it on the NcmChangesFragment held by the click listener,
 * as the fromDate and toDate strings. It then shows both in that listener's textView.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;


class    DateRangeSetListener6 implements  SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final DatePickerClickListener6 fragment;

    DateRangeSetListener6(DatePickerClickListener6 listener) {
        this.fragment = listener;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment picker, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // The picker gives zero-based months, so one is added: year Y, month 0, day 5 becomes
        // "Y-1-5". Days and months are not zero-padded.
        this.fragment.fragment.fromDate = startYear + "-" + (startMonth+1) + "-" + startDay;
        this.fragment.fragment.toDate = endYear + "-" + (endMonth+1) + "-" + endDay;
        String dValue = "From" + startDay + "-" + (startMonth+2) + "-" + startYear + "  To:" + endDay + "-" + (endMonth+2) + "/" + endYear;
        this.fragment.textView.setText("From: " + this.fragment.fragment.fromDate + "  To: " + this.fragment.fragment.toDate);
    }
}
