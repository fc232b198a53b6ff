/*
 * Turns a picked date into a zero-padded year-month-day string, shows it and loads active users
 * for that date.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

class UserDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FragmentBusVeonActUser user;

    UserDateSetListener(FragmentBusVeonActUser user) {
        this.user = user;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        DecimalFormat df = new DecimalFormat("00");
        // DatePicker months start at 0, hence the +1. Month 0 and day 7 become 01 and 07.
        String activeDate = String.format("%s-%s-%s",
                year,
                df.format(month + 1),
                df.format(day));
        user.txtDate.setText(activeDate);
        user.loadActiveUsers(activeDate);
    }
}
