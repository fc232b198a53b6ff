/*
 * Receives the range picked in a SmoothDateRangePickerFragment and stores it on
 * FragmentBusVeonDownload as fromDate and toDate. It shows the range in txtDate and reloads
 * sign-up data for it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangeSetListener4 implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final FragmentBusVeonDownload fragment;

    DateRangeSetListener4(FragmentBusVeonDownload fragmentBusVeonDownload) {
        fragment = fragmentBusVeonDownload;
    }

    @Override // SmoothDateRangePickerFragment.OnDateRangeSetListener
    public void onDateRangeSet(SmoothDateRangePickerFragment picker, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
        FragmentBusVeonDownload FragmentBusVeonDownload = fragment;
        // Picker months are zero-based, hence the +1. Parts are not zero-padded, so year Y,
        // monthStart 0 and dayStart 5 give "Y-1-5".
        FragmentBusVeonDownload.fromDate = yearStart + "-" + (monthStart + 1) + "-" + dayStart;
        FragmentBusVeonDownload FragmentBusVeonDownload2 = fragment;
        FragmentBusVeonDownload2.toDate = yearEnd + "-" + (monthEnd + 1) + "-" + dayEnd;
        String dateRange = "From " + dayStart + "-" + (monthStart + 2) + "-" + yearStart + " To " + dayEnd + "-" + (monthEnd + 2) + "/" + yearEnd;
        // The label and loadSignUp both read the fields written just above, so the text on screen
        // matches the request exactly.
        fragment.txtDate.setText("From: " + fragment.fromDate + "  To: " + fragment.toDate);
        fragment.loadSignUp(fragment.fromDate, fragment.toDate);
    }
}
