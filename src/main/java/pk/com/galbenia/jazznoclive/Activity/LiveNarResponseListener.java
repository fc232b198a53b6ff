/*
 * Converts a JSON array of hourly rows into four bar series for the activity's setupChart3G, which
 * also receives two fixed float arguments. Every row adds one bar to each series, all at the x
 * position given by "Hour", with heights from "C1", "C2", "North" and "South". The lists are
 * created anew for every response.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.BarEntry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LiveNarResponseListener implements Response.Listener<JSONArray> {

    final LiveNARActivity activity;
    final ProgressDialog dialog;

    LiveNarResponseListener(LiveNARActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        ArrayList<BarEntry> c1List = new ArrayList<>();
        ArrayList<BarEntry> c2List = new ArrayList<>();
        ArrayList<BarEntry> northList = new ArrayList<>();
        ArrayList<BarEntry> southList = new ArrayList<>();

        try {
            c1List.clear();
            c2List.clear();
            northList.clear();
            southList.clear();

            // There is no per-row catch here. A single row with a missing key throws
            // JSONException, which skips the chart call for the whole response and shows the
            // message in a toast.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                // Values arrive as strings and are parsed with Float.valueOf. For example, "13"
                // becomes 13.0, the shared x position of that hour's bar in all four series.
                Float time = Float.valueOf(obj.getString("Hour"));
                Float c1Value = Float.valueOf(obj.getString("C1"));
                Float c2Value = Float.valueOf(obj.getString("C2"));
                Float north = Float.valueOf(obj.getString("North"));
                Float south = Float.valueOf(obj.getString("South"));

                c1List.add(new BarEntry(time, c1Value));
                c2List.add(new BarEntry(time, c2Value));
                northList.add(new BarEntry(time, north));
                southList.add(new BarEntry(time, south));
            }

            activity.setupChart3G(c1List, c2List, northList, southList, 10f, 16f);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // The dialog is hidden after both the chart call and the JSON error path.
        dialog.hide();
    }
}
