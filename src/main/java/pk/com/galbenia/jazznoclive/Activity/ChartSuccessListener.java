/*
 * Turns a JSON array of timed success-rate records into chart data for CoreCtxFragment. Each
 * element yields one x-axis label and one Entry, and the result goes to drawChart together with
 * the chart key and chart_ctx_succ.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

class ChartSuccessListener implements Response.Listener<JSONArray> {
    final CoreCtxFragment fragment;
    final  String chartKey;
    ChartSuccessListener(CoreCtxFragment fragment, String chartKey) {
        this.fragment = fragment;
        this.chartKey = chartKey;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // Labels and points share the index i, so strings[i] labels the Entry whose x is i. An
        // empty array passes empty data to drawChart.
        final String[] strings = new String[jsonArray.length()];
        try {
            ArrayList<Entry> points = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject  object = (JSONObject) jsonArray.get(i);

                // Keeps the first five characters of the extracted time. A shorter string throws
                // StringIndexOutOfBoundsException, which this catch does not handle because it
                // catches only JSONException.
                String  t = AppUtils.extractTime(object.getString("resultTime")).substring(0, 5);

                strings[i] = t;
                    float val = (float) object.getDouble("contxt_Success_Rate");
                    points.add(new Entry(i, val));

            }
            // Reached only when every element parses. A JSONException on any element skips the
            // draw and shows its message instead.
            fragment.drawChart(points, chartKey, 0,fragment.chart_ctx_succ, strings);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
