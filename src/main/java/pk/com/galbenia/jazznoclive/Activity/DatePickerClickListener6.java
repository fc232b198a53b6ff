package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import com.leavjenn.smoothdaterangepicker.date.m;

/**
 * Opens the date-range picker. The chosen range is written back through DateRangeSetListener6.
 */
class  DatePickerClickListener6 implements View.OnClickListener {
    final NcmChangesFragment fragment;
    final TextView textView;

     DatePickerClickListener6(NcmChangesFragment fragment, TextView textView) {
    this.fragment = fragment;
    this.textView = textView;
}

   @Override
   public void onClick(View view) {
    // Uses the activity's framework fragment manager under the tag "Datepickerdialog".
    m.a(new DateRangeSetListener6(this)).show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");
}
}
