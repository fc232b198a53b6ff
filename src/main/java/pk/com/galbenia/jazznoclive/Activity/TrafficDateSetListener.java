/*
 * When a date is picked, formats it as yyyy-MM-dd, shows it in the traffic fragment's date text
 * and reloads bandwidth for that date.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

class TrafficDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FragmentBusVeonTraffic traffic;

    TrafficDateSetListener(FragmentBusVeonTraffic traffic) {
        this.traffic = traffic;
    }

    @Override
    public void onDateSet(DatePicker view, int _year, int _monthOfYear, int _dayOfMonth) {
        DecimalFormat mFormat= new DecimalFormat("00");
        // monthOfYear is zero-based, so 1 is added, and month and day are padded; e.g. month 0,
        // day 5 gives "-01-05".
        String date = _year + "-" + mFormat.format(_monthOfYear + 1) + "-" + mFormat.format(_dayOfMonth);

        // The text is updated before the load, so the screen shows the new date while data
        // arrives.
        traffic.txtDate.setText(date);

        traffic.loadBandwidth(date);
    }
}
