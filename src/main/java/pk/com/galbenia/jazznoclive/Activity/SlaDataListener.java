/*
 * Volley response listener that turns a JSON array of SLA rows into pie slices for a
 * CcmsAnalysisFragment. Each row adds one within-SLA slice and one exceeded-SLA slice to the
 * entries list given by the caller. The whole list then goes to host.showSlaChart, and the
 * progress dialog is closed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.PieEntry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SlaDataListener implements Response.Listener<JSONArray> {
    final CcmsAnalysisFragment host;
    /**
     * This is the caller's list. It is appended to and never cleared, so any entries already in it
     * stay in the chart.
     */
    final ArrayList<PieEntry> entries;
    final ProgressDialog progressDialog;

    SlaDataListener(CcmsAnalysisFragment host, ArrayList<PieEntry> entries, ProgressDialog progressDialog) {
        this.host = host;
        this.entries = entries;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<String> labels = new ArrayList<>();
            JSONObject row;

            // Each row adds its own pair of slices, so three rows give six slices. A row whose
            // fields fail to parse is reported with a toast and skipped, while the other rows
            // still count.
            for (int i = 0; i < response.length(); i++) {

                row = (JSONObject) response.get(i);
                try {
                    long withinSLA = row.getLong("withinsla");
                    long exceededSLA = row.getLong("exceededsla");

                    // The long counts become the pie values, with the fixed labels naming the two
                    // slices.
                    entries.add(new PieEntry(withinSLA, "Within SLA"));
                    entries.add(new PieEntry(exceededSLA, "Exceeding SLA"));

                } catch (Exception ex) {
                    Toast.makeText(host.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
           // The chart receives all slices together after the loop, including rows that parsed
           // after a failed one.
           host.showSlaChart(entries);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Placed after the try, the dismissal runs after a JSONException as well as after success.
        progressDialog.dismiss();
    }
}
