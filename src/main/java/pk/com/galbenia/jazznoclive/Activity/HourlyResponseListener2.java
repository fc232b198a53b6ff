/*
 * Turns an hourly JSON array into one line-chart series for NarRbuFragment. Each item's "hour"
 * becomes an x-axis label and its "value" a y value, and renderChart2g draws them together. An
 * empty array shows "No Record Found" instead. The dialog is dismissed at the end whether or not
 * parsing succeeded.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HourlyResponseListener2 implements Response.Listener<JSONArray> {
    private final NarRbuFragment fragment;
    private final ProgressDialog pd;

    HourlyResponseListener2(NarRbuFragment fragment, ProgressDialog pd) {
        this.fragment = fragment;
        this.pd = pd;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<Entry> seriesData = new ArrayList<>();
            String[] labels;
            seriesData.clear();
            if (response.length() > 0) {
                // Sized to the whole response so labels[i] always lines up with item i.
                labels = new String[response.length()];
                for (int i = 0; i < response.length(); i++) {
                    JSONObject item = (JSONObject) response.get(i);

                    try {
                        labels[i] = item.getString("hour") + ":00";
                        Float f = Float.valueOf(item.getString("value"));
                        // x is the array index, not the hour itself. Hours "0" to "23" give x 0 to
                        // 23 with labels "0:00" to "23:00".
                        seriesData.add(new Entry(i, f));
                    } catch (Exception ex) {
                        // A bad item leaves labels[i] null and adds no entry at x = i. Later items
                        // keep their own index, so labels and points stay aligned.
                        Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                fragment.renderChart2g(seriesData, labels);
            } else {
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        pd.dismiss();
    }
}
