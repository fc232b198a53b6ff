/*
 * Turns a JSON array of hourly rows into four bar series and hands them to the activity's 2G chart
 * setup. Each row gives an hour as the x value and four figures read from C1, C2, North and South.
 * The progress dialog is hidden once parsing ends, whether it succeeded or hit a JSON error.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.BarEntry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LiveNarChartListener implements Response.Listener<JSONArray> {
    final LiveNARActivity activity;
    final ProgressDialog dialog;

    LiveNarChartListener(LiveNARActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    
    @Override
    public void onResponse(JSONArray response) {
        // Each response gets fresh lists, so bars from an earlier call are not carried over.
        ArrayList<BarEntry> chartPoints1 = new ArrayList<>(), chartPoints2 = new ArrayList<>(),
                chartPoints3 = new ArrayList<>(), chartPoints4 = new ArrayList<>();
        try {
            chartPoints1.clear(); chartPoints2.clear(); chartPoints3.clear(); chartPoints4.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = (JSONObject) response.get(i);
                // Fill Item Values
                Float time = Float.valueOf(jsonObject.getString("Hour"));
                Float performance1 = Float.valueOf(jsonObject.getString("C1"));
                Float performance2 = Float.valueOf(jsonObject.getString("C2"));
                Float performance3 = Float.valueOf(jsonObject.getString("North"));
                Float performance4 = Float.valueOf(jsonObject.getString("South"));


                chartPoints1.add(new BarEntry(time, performance1));
                chartPoints2.add(new BarEntry(time, performance2));
                chartPoints3.add(new BarEntry(time, performance3));
                chartPoints4.add(new BarEntry(time, performance4));
            }
            // All four series share the same x value, which puts one bar from each series at every
            // hour.
            activity.setupChart2G(chartPoints1, chartPoints2, chartPoints3, chartPoints4,10,16);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // This runs after both the success path and the JSON error path. hide keeps the dialog
        // object instead of dismissing it.
        dialog.hide();
    }
}
