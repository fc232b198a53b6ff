/*
 * Turns a JSON array of {mbu, lsh} objects into Session items appended to the activity's items
 * list. It then notifies lsAdapter and dismisses the dialog. A malformed element is reported and
 * skipped, and the rest still load.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.model.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MbuResponseListener2 implements Response.Listener<JSONArray> {
    final MBUWiseLSActivity activity;
    final ProgressDialog dialog;

    MbuResponseListener2(MBUWiseLSActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject person = (JSONObject) response.get(i);
                // Per-element try: a missing key or non-numeric lsh shows a toast for that element
                // and moves to the next one.
                try {
                    Session item = new Session();
                    item.setName(person.getString("mbu"));
                    item.setRate(person.getDouble("lsh"));

                    // Adds to whatever the list already holds; this listener does not clear it.
                    activity.items.add(item);
                } catch (Exception ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // One notification after the loop refreshes the whole list, including items added
            // before a failed element.
            activity.lsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Runs after success or a caught JSONException, so the dialog closes in both cases.
        dialog.dismiss();
    }
}
