package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import com.leavjenn.smoothdaterangepicker.date.m;

class DatePickerClickListener2 implements View.OnClickListener {
    final NcmPlanFragment fragment;
    final TextView view;

    DatePickerClickListener2(NcmPlanFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on each click and wired to DateRangeSetListener2. It is shown
        // under the tag "Datepickerdialog" on the activity's fragment manager.
        m datePickerDialog = m.a(
                new DateRangeSetListener2(this));
        datePickerDialog.show(fragment.getActivity().getFragmentManager(),"Datepickerdialog");
    }
}
