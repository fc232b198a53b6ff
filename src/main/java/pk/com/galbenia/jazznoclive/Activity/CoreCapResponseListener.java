/*
 * Converts a JSON array of timed samples into two line charts on the fragment, one from capsr and
 * one from noReceTCABORTMsg, both labelled with the same HH:mm strings.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

class CoreCapResponseListener implements Response.Listener<JSONArray> {
    final CoreCapFragment fragment;
    final String period;

    CoreCapResponseListener(CoreCapFragment fragment, String period) {
        this.fragment = fragment;
        this.period = period;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Sized to the row count so hours[i] matches the entry with x = i.
        String[] hours = new String[response.length()];

        try {
            ArrayList<Entry> capValues = new ArrayList<Entry>();
            ArrayList<Entry> tcBortMsgValues = new ArrayList<Entry>();

            for (int i = 0; i < response.length(); i++) {
                JSONObject row = (JSONObject) response.get(i);

                // Keeps the first five characters of the extracted time, so 14:30:00 becomes
                // 14:30.
                hours[i] = AppUtils.extractTime(row.getString("resultTime")).substring(0, 5);

                float val1 = (float) row.getDouble("capsr");
                float val2 = (float) row.getDouble("noReceTCABORTMsg");

                capValues.add(new Entry(i, val1));
                tcBortMsgValues.add(new Entry(i, val2));

            }

            // Charts are drawn only after every row parses; a JSONException on any row skips both
            // and toasts its message.
            fragment.drawChart(capValues, period, (float) 0.0, fragment.chart_cap_succ, hours);
            fragment.drawChart(tcBortMsgValues, period, (float) 0.0, fragment.chart_cap_abt_msg, hours);

        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
