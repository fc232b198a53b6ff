/*
 * On click, opens a date-range picker dialog on the activity's fragment manager;
 * DateRangeSetListener3 receives the chosen range and writes it into the TextView held here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import android.view.View;
import android.widget.TextView;

class DatePickerClickListener4 implements View.OnClickListener {
    final SLADownSitesActivity activity;
    final TextView rangeView;

    DatePickerClickListener4(SLADownSitesActivity activity, TextView rangeView) {
        this.activity = activity;
        this.rangeView = rangeView;
    }

    @Override
    public void onClick(View v) {
        // A new picker is built on every click, so no earlier selection carries over.
        SmoothDateRangePickerFragment rangeDatePickerDialog = SmoothDateRangePickerFragment
                .newInstance(new DateRangeSetListener3(this));
        rangeDatePickerDialog.show(activity.getFragmentManager(), "Datepickerdialog");
    }
}
