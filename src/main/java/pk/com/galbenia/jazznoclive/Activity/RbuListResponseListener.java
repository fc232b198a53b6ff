/*
 * Volley success handler that rebuilds the fuel report list from a JSON array of per-RBU rows. It
 * then refreshes the adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.model.Session;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RbuListResponseListener implements Response.Listener<JSONArray> {
    final FuelMonthlyReportFragment fragment;
    final ProgressDialog pd;

    RbuListResponseListener(FuelMonthlyReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.pd = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first, so each response replaces the old rows instead of appending to them.
            this.fragment.reports.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                try {
                    // Maps rbuName to name, allocation to start time, poured to end time and
                    // lS_Hours to rate. A row missing a key or holding a non-numeric value throws
                    // here and is toasted and skipped, so with three rows and a bad second one the
                    // list ends with two.
                    Session session = new Session();
                    session.setName(obj.getString("rbuName"));
                    session.setStartTime(obj.getLong("allocation"));
                    session.setEndTime(obj.getLong("poured"));
                    session.setRate(obj.getDouble("lS_Hours"));

                    this.fragment.reports.add(session);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // One refresh after the loop rather than one per row.
            this.fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached both after success and after a JSONException from reading the array.
        this.pd.dismiss();
    }
}
