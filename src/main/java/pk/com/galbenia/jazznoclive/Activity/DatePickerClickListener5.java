package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class DatePickerClickListener5 implements View.OnClickListener {
    final VslaAlarmsTrendFragment owner;
    final TextView view;

    DatePickerClickListener5(VslaAlarmsTrendFragment vslaAlarmsTrendFragment, TextView textView) {
        this.owner = vslaAlarmsTrendFragment;
        this.view = textView;
    }

    @Override
    public void onClick(View v) {
        // The chosen range comes back through DateRangeSetListener5, which updates view and
        // reloads the fragment's data.
        com.leavjenn.smoothdaterangepicker.date.m dateRangePickerDialog = com.leavjenn.smoothdaterangepicker.date.m.a(new DateRangeSetListener5(this));
        Calendar yesterday = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so this steps back one day, crossing month and year ends as
        // needed.
        yesterday.add(5, -1);
        dateRangePickerDialog.a(yesterday);
        dateRangePickerDialog.show(this.owner.getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
