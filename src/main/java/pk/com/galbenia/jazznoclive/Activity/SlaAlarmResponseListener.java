/*
 * Turns each JSON row of the SLA alarm reply into an Account added to the activity's list, then
 * refreshes the adapter and dismisses the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.model.Account;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SlaAlarmResponseListener implements Response.Listener<JSONArray> {
    final SLAEnvAlarmActivity activity;
    final ProgressDialog dialog;

    SlaAlarmResponseListener(SLAEnvAlarmActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {

            for (int i = 0; i < response.length(); i++) {
                JSONObject item = (JSONObject) response.get(i);
                // The Account fields hold other data here: msisdn gets the RBU, balance the TT
                // count, category the total down time, expiry the site count and region the MTTR.
                Account acc = new Account();
                acc.setMsisdn(item.getString("RBU"));
                acc.setBalance(item.getInt("TTNo"));
                acc.setCategory(item.getString("TotDownTime"));
                acc.setExpiry(item.getInt("NoOfSites"));
                acc.setRegion(item.getString("MTTR"));
                // Rows are added without clearing the list, so rows from earlier calls stay unless
                // the activity clears items first.
                activity.items.add(acc);
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // Rows added before the failing one stay in the list.
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
