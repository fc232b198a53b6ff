/*
 * Turns a JSON array of fuel records into two chart series plus axis labels and passes them to
 * FuelChartsFragment.drawChart. Each record adds fuelPoured to xValues and lS_Hours to yValues,
 * both at the record's index. The dialog is dismissed on every path.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;


class  FuelChartResponseListener implements  Response.Listener<JSONArray> {
    final int type;
    final ArrayList xValues;
    final ArrayList yValues;
    final  ProgressDialog dialog;
    final FuelChartsFragment fragment;

     FuelChartResponseListener(FuelChartsFragment fragment, int type, ArrayList xValues, ArrayList yValues, ProgressDialog dialog) {
        this.fragment = fragment;
        this.type = type;
        this.xValues = xValues;
        this.yValues = yValues;
        this.dialog = dialog ;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            String[] days = new String[response.length()];
            for(int i=0; i < response.length(); i++){
                JSONObject jsonObject = (JSONObject) response.get(i);
                try {
                    // A type of 0 labels by monthName and any other type labels by rptDate. Only
                    // the chosen key has to be present in the record.
                    String dayMonth = type==0?jsonObject.getString("monthName"):jsonObject.getString("rptDate");
                    long value = jsonObject.getLong("fuelPoured");
                    String hrs = jsonObject.getString("lS_Hours");
                    float hrsValue = Float.valueOf(hrs).floatValue();
                    // Rounds to two decimals by formatting with Locale.US, which keeps a dot as
                    // the separator so Float.valueOf can parse the text back. For example, 3.456
                    // becomes 3.46.
                    hrsValue = Float.valueOf(String.format(Locale.US, "%.2f", hrsValue)).floatValue();
                    xValues.add(new Entry(i, value));
                    yValues.add(new Entry(i, hrsValue));
                    if (type==0) {
                        // Month labels are cut to three letters. A name shorter than three
                        // characters throws, and that record is skipped.
                        days[i] = dayMonth.substring(0, 3);
                    } else {
                        days[i] = dayMonth;
                    }
                } catch (Exception ex) {
                    Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                }
            }
            // Entries are appended to the caller's lists, so this count includes anything already
            // in them. With fewer than two points, no chart is drawn.
            if (xValues.size() > 1) {
                this.fragment.drawChart(xValues, yValues, days);
            }
            this.dialog.dismiss();
        } catch (Exception ex) {
            Toast.makeText(this.fragment.getContext(), ex.getMessage(), 1).show();
            this.dialog.dismiss();
        }
    }
}
