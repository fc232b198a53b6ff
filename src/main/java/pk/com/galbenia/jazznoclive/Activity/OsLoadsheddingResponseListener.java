/*
 * Fills the load-shedding activity's list from a JSON array, one Session per row holding the
 * region name and its lsh rate, then refreshes the adapter and closes the dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Session;

class OsLoadsheddingResponseListener implements Response.Listener<JSONArray> {
    final OSLoadsheddingActivity activity;
    final ProgressDialog dialog;

    OsLoadsheddingResponseListener(OSLoadsheddingActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                    JSONObject row = (JSONObject) response.get(i);
                    // A bad field skips only that row with a toast; the loop carries on with the
                    // next one.
                    try {
                        Session session = new Session();
                        session.setName(row.getString("region"));
                        session.setRate(row.getDouble("lsh"));

                        activity.entries.add(session);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
             }
            // Runs once after the loop; a JSONException from response.get skips it and goes to the
            // outer catch.
            activity.adapter.notifyDataSetChanged();


        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Outside the try, so the dialog closes on success and on a parse failure alike.
        dialog.dismiss();
    }
}
