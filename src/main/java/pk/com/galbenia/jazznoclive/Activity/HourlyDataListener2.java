/*
 * Turns an hourly JSON array reply into chart data for the NAR fragment. Each object supplies an x
 * label from its hour and a y value from its value string. The points and labels go to
 * renderChart3g, an empty reply only shows a notice, and the progress dialog is closed after
 * parsing.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;


class HourlyDataListener2
        implements Response.Listener<JSONArray> {
    HourlyDataListener2(final NarRbuFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final  JSONArray response) {

        // A new list is made for each reply, so earlier charts' points are never mixed in.
        ArrayList<Entry> points = new ArrayList<Entry>();
        try {

            points.clear();

            if (response.length() > 0) {
                JSONObject object;
                // Labels are indexed by element position n, which is also each Entry's x, so label
                // n lines up with the point at x = n even when an earlier element was skipped.
                String[] labels = new String[response.length()];
                for (int n = 0; n < response.length(); n++) {
                    object = (JSONObject) response.get(n);

                    try {
                        // For example hour "14" becomes label "14:00", and value "3.5" gives the
                        // point (n, 3.5f).
                        labels[n] = object.getString("hour") + ":00";

                        float value = Float.valueOf(object.getString("value"));
                        Entry point = new Entry(n, value);
                        points.add(point);
                    } catch (Exception ex) {
                        // A bad field skips only this element's point; the chart is still drawn
                        // from the others.
                        Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }

                fragment.renderChart3g(points, labels);
            } else {
                // An empty array draws nothing and only tells the user there is no data.
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  NarRbuFragment fragment;
    final  ProgressDialog progressDialog;
}
