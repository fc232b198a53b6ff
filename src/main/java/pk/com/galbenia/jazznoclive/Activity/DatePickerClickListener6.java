/*
 * Opens a date-range picker when the bound view is tapped. DateRangeSetListener6 then writes the
 * chosen range back to NcmChangesFragment and to textView, reaching both through this listener's
 * fields.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.view.View;
import android.widget.TextView;


class  DatePickerClickListener6 implements View.OnClickListener {
    final NcmChangesFragment fragment;
    final TextView textView;

     DatePickerClickListener6(NcmChangesFragment fragment, TextView textView) {
    this.fragment = fragment;
    this.textView = textView;
}

   @Override
   public void onClick(View view) {
    SmoothDateRangePickerFragment.newInstance(new DateRangeSetListener6(this)).show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");
}
}
