/*
 * Receives the date chosen in a picker dialog. It shows the date in the given text view using the
 * activity's display format and stores it in the activity's API format as selectedDate.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

class DatePickedListener
        implements DatePickerDialog.OnDateSetListener {
    DatePickedListener(final FluctutionActivity activity, final TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        // monthOfYear arrives zero-based, as Calendar expects, so it is passed unchanged.
        newDate.set(year, monthOfYear, dayOfMonth);

        dateView.setText(activity.displayFormat.format(newDate.getTime()));
        activity.selectedDate = activity.apiFormat.format(newDate.getTime());

    }

    final  FluctutionActivity activity;
     final TextView dateView;
}
