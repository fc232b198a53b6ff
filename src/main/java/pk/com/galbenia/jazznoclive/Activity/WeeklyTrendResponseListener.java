/*
 * Turns a weekly JSON array into two line series for TrendAnalysisFragment and passes them to
 * plotTtVsSla. Each record's "resolved" count goes to the first list and its "createD_TT" count to
 * the second, both at x equal to the record's index, with "weeknumber" as that index's label. The
 * lists belong to the caller and are appended to, not cleared.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class WeeklyTrendResponseListener implements Response.Listener<JSONArray> {
    final TrendAnalysisFragment fragment;
    final ArrayList createdEntries;
    final ArrayList resolvedEntries;

    final ProgressDialog dialog;

    WeeklyTrendResponseListener(TrendAnalysisFragment trendAnalysisFragment, ArrayList arrayList, ArrayList arrayList2, ProgressDialog progressDialog) {
        fragment = trendAnalysisFragment;
        resolvedEntries = arrayList;
        createdEntries = arrayList2;
        dialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        try {
            String[] labels1 = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj;
                jsonObj = (JSONObject) jsonArray.get(i);
                try {
                    int number = jsonObj.getInt("weeknumber");
                    long resolved = jsonObj.getLong("resolved");
                    long created = jsonObj.getLong("createD_TT");
                    // For example, {"weeknumber":34,"resolved":120,"createD_TT":150} at index 0
                    // gives Entry(0, 120), Entry(0, 150) and label "34". A record that fails to
                    // parse is toasted and skipped, which can leave a null label.
                    resolvedEntries.add(new Entry(i, resolved));
                    createdEntries.add(new Entry(i, created));
                    labels1[i] = String.valueOf(number);
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // An empty array also reaches this call, so the fragment is asked to plot empty
            // series.
            fragment.plotTtVsSla(resolvedEntries, createdEntries, labels1);
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
