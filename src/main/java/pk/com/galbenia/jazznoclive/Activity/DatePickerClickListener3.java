/*
 * Click handler that opens a date-range picker dialog whose latest selectable day is yesterday;
 * the chosen range goes to a DateRangeListener2 built around this listener, which carries the
 * owning CcmsCorporateFragment and the TextView given at construction.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Opens the date range picker when clicked.
 */
class DatePickerClickListener3 implements View.OnClickListener {
    final CcmsCorporateFragment owner;
    final TextView dateTextView;
    DatePickerClickListener3(CcmsCorporateFragment owner, TextView dateTextView) {
        this.owner = owner;
        this.dateTextView = dateTextView;
    }

    @Override
    public void onClick(View v) {
        SmoothDateRangePickerFragment dpd =
                SmoothDateRangePickerFragment.newInstance(new DateRangeListener2(this));

        Calendar firstDate = Calendar.getInstance();
        //one day before today
        firstDate.add(Calendar.DATE, -1);
        // Capping at yesterday means today and any later day cannot be chosen.
        dpd.setMaxDate(firstDate);
        dpd.show(owner.getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
