/*
 * Volley response handler that replaces the activity's item list with one Session per array
 * element. It fills name, start, end and rate from the mbuNo, allocation, poured and lS_Hours
 * fields, then refreshes the adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Session;

class MbuResponseListener implements Response.Listener<JSONArray> {
    final MBUWiseFuelActivity activity;
    final ProgressDialog dialog;

    MbuResponseListener(MBUWiseFuelActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first, so the adapter ends up showing only this response.
            this.activity.items.clear();
            int i = 0;
            while (i < response.length()) {
                JSONObject obj = (JSONObject) response.get(i);

                // A missing or mistyped field skips just that element, with a toast, and the rest
                // are still read.
                try {
                    Session item = new Session();
                    item.setName(obj.getString("mbuNo"));
                    item.setStartTime(obj.getLong("allocation"));
                    item.setEndTime(obj.getLong("poured"));
                    item.setRate(obj.getDouble("lS_Hours"));
                    this.activity.items.add(item);
                } catch (Exception exp) {
                    Toast.makeText(this.activity, exp.getMessage(), Toast.LENGTH_LONG).show();
                }
                i++;
            }


            this.activity.fuelAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after success and after a JSONException, which ends the loop early and skips the
        // adapter refresh.
        dialog.dismiss();
    }
}
