/*
 * Fills the MBU-wise SLA activity's list from a JSON array response. Each object becomes an
 * Account whose fields carry SLA columns, then the adapter is refreshed once and the loading
 * dialog closes.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Account;

class SlaResponseListener implements Response.Listener<JSONArray> {

    final MBUWiseSLAActivity activity;
    final ProgressDialog dialog;

    SlaResponseListener(MBUWiseSLAActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {

            // Rows are appended to activity.items without clearing it first.
            for (int i = 0; i < response.length(); i++) {
                JSONObject ojs = (JSONObject) response.get(i);

                // The per-row try means an object lacking a key, or with a non-numeric "ttNo" or
                // "noOfSites", shows a toast and is skipped, because add runs only after every
                // setter; later rows still load.
                try {
                    Account account = new Account();
                    // Account fields hold SLA data: msisdn the city, balance the ticket count,
                    // category the total down time, expiry the site count and region the MTTR.
                    account.setMsisdn(ojs.getString("mancity"));
                    account.setBalance(ojs.getInt("ttNo"));
                    account.setCategory(ojs.getString("totDownTime"));
                    account.setExpiry(ojs.getInt("noOfSites"));
                    account.setRegion(ojs.getString("mttr"));

                    activity.items.add(account);

                } catch (Exception ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // One refresh after the loop covers every row appended.
            activity.adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            // A JSONException from reading an element ends the loop early and skips the adapter
            // refresh; the dialog is still dismissed below.
            e.printStackTrace();

            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }


        dialog.dismiss();
    }
}
