/*
 * Fills SLADownSitesActivity's list from a JSON array of down-site rows and closes the progress
 * dialog. Each row becomes an Account. "REGION", "OSV", "TTNo", "TotDownTime", "NoOfSites" and
 * "MTTR" go into msisdn, status, balance, category, expiry and region. Rows are appended to
 * activity.items without clearing it, so entries from earlier responses stay in the list.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Account;

class SlaDownSitesResponseListener implements Response.Listener<JSONArray> {
    SLADownSitesActivity activity;
    ProgressDialog dialog;
    SlaDownSitesResponseListener(SLADownSitesActivity activity, ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onResponse(JSONArray response) {

        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = (JSONObject) response.get(i);
                Account item = new Account();
                item.setMsisdn(jsonObject.getString("REGION"));
                item.setStatus(jsonObject.getString("OSV"));
                // getInt needs a number or numeric text; anything else throws JSONException, which
                // ends the whole loop.
                item.setBalance(jsonObject.getInt("TTNo"));
                item.setCategory(jsonObject.getString("TotDownTime"));
                item.setExpiry(jsonObject.getInt("NoOfSites"));
                item.setRegion(jsonObject.getString("MTTR"));
                activity.items.add(item);
            }
            // On a JSONException this is skipped, so rows added before the failure are in items
            // but the adapter is not told about them.
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after both the success path and the catch, so the dialog always closes.
        dialog.dismiss();
    }
}
