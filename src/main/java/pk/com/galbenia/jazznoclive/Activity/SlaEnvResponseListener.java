/*
 * Appends one Account per JSON object to the activity's items list and notifies its adapter. The
 * setters do not match the keys: for example, "RBU" goes to setMsisdn and "MTTR" to setRegion. The
 * list is never cleared here, so a second response adds its rows after the first.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Account;

class SlaEnvResponseListener implements Response.Listener<JSONArray> {
    final SLAEnvAlarmActivity activity;
    final ProgressDialog dialog;

    SlaEnvResponseListener(SLAEnvAlarmActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);

                Account a = new Account();
                a.setMsisdn(obj.getString("RBU"));
                a.setStatus(obj.getString("OSV"));
                // getInt throws on a missing or non-numeric "TTNo" or "NoOfSites". With no per-row
                // catch, that stops the loop and skips the adapter refresh, but rows already added
                // stay in the list.
                a.setBalance(obj.getInt("TTNo"));
                a.setCategory(obj.getString("TotDownTime"));
                a.setExpiry(obj.getInt("NoOfSites"));
                a.setRegion(obj.getString("MTTR"));
                activity.items.add(a);
            }

            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
