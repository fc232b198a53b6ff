/*
 * Receives the range chosen in the picker and shows it as text in the owning click listener's
 * range view.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

class DateRangeSetListener3 implements SmoothDateRangePickerFragment.OnDateRangeSetListener {
    final DatePickerClickListener4 owner;

    DateRangeSetListener3(DatePickerClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart,
                            int dayStart, int yearEnd, int monthEnd,
                            int dayEnd) {
        // Months arrive zero-based, hence the +1: day 5, month 0, year y prints as "From 5/1/y".
        String date = "From "+dayStart+"/"+(monthStart+1)+"/"+yearStart+" To "+dayEnd+"/"+(monthEnd+1)+"/"+yearEnd;
        owner.rangeView.setText(date);
    }
}
