/*
 * Turns a picked date into "yyyy-MM-dd" text, shows it in the fragment's txtDate and reloads the
 * success/failure data for that day.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

class DatePickedListener2 implements DatePickerDialog.OnDateSetListener {
    final FragmentBusVeonSucess fragment;

    DatePickedListener2(FragmentBusVeonSucess f) {
        this.fragment = f;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DecimalFormat formatter = new DecimalFormat("00");
        // DatePicker months start at 0, hence month + 1, and "00" pads: month 0, day 5 become
        // "-01-05".
        String toDate = year + "-" + formatter.format(month + 1) + "-" + formatter.format(dayOfMonth);
        fragment.txtDate.setText(toDate);
        fragment.loadSuccessFailure(toDate);
    }
}
