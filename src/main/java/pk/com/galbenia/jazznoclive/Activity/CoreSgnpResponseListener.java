/*
 * Turns a JSON array of timed success-rate records into chart points and axis labels for
 * CoreSgnpFragment. It hands both to the fragment's drawChart for chart_sgsn_2G, under the label
 * given at construction.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

class CoreSgnpResponseListener implements Response.Listener<JSONArray> {
    final CoreSgnpFragment fragment;
    final String label;
    CoreSgnpResponseListener(CoreSgnpFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }


    @Override
    public void onResponse(JSONArray response) {
        // There is one label per record, and the point for record i uses x = i, so each point's x
        // value indexes its own label.
        String[] labels = new String[response.length()];
        try {
            ArrayList<Entry> dataModels = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject dataobj;

                dataobj = (JSONObject) response.get(i);
                String ts = dataobj.getString("resultTime");
                // Keeps the first five characters of what AppUtils.extractTime returns, so a
                // result like "14:30:00" becomes "14:30". A shorter result makes substring throw.
                labels[i] = AppUtils.extractTime(ts).substring(0, 5);
                float val= (float) dataobj.getDouble("udcGbSuccessRate");
                dataModels.add(new Entry(i, val));
            }
            fragment.drawChart(dataModels, label, 90, fragment.chart_sgsn_2G,labels);
        } catch (JSONException e) {
            e.printStackTrace();Toast.makeText (fragment.getActivity(), e.getMessage() , Toast.LENGTH_LONG).show();

        }
    }
}
