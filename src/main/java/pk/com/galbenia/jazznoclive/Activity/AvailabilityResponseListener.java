/*
 * Turns a JSON array reply into pie chart slices for the dashboard fragment. Each object's
 * perC_AVAIL string becomes the slice value and its osv string the label. The slices are appended
 * to the list the caller passed in, and that list goes to setupOsvChart only if it is non-empty
 * afterwards.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.PieEntry;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;


class AvailabilityResponseListener
        implements Response.Listener<JSONArray> {
    AvailabilityResponseListener(final TchDashboardFragment fragment, final ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onResponse(final JSONArray response) {
        try {
            // The list is not cleared here, so any entries it already held stay in the chart data.
            for (int n = 0; n < response.length(); n++) {
                JSONObject object = (JSONObject) response.get(n);
                try {
                    // A bad or missing field only skips this element after a toast; for example
                    // perC_AVAIL "97.5" gives a slice of 97.5f.
                    float value = Float.valueOf(object.getString("perC_AVAIL"));

                    PieEntry point = new PieEntry(value, object.getString("osv"));

                    list.add(point);
                } catch (Exception ex) {
                    Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            if (list.size() > 0) {
                fragment.setupOsvChart(list);
            }
        } catch (Exception ex) {

        }
    }

    final  TchDashboardFragment fragment;
    final  ArrayList list;
}
