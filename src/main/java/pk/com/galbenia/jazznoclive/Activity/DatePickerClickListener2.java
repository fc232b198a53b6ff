/*
 * Opens a date-range picker when the bound view is clicked. The picked range goes to
 * DateRangeSetListener2, which gets this listener and with it the fragment and text view.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.view.View;
import android.widget.TextView;


class DatePickerClickListener2 implements View.OnClickListener {
    final NcmPlanFragment fragment;
    final TextView view;

    DatePickerClickListener2(NcmPlanFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SmoothDateRangePickerFragment datePickerDialog = SmoothDateRangePickerFragment.newInstance(
                new DateRangeSetListener2(this));
        // getActivity() is null while the fragment is detached, so this click must come while it
        // is attached.
        datePickerDialog.show(fragment.getActivity().getFragmentManager(),"Datepickerdialog");
    }
}
