/*
 * Fills the down-sites activity's list from a JSON array reply by storing each object in an
 * Account. It then notifies the adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.core.model.Account;

class SlaSitesResponseListener
        implements Response.Listener<JSONArray> {
    SlaSitesResponseListener(final SLADownSitesActivity activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final JSONArray response) {
        try {
            for (int n = 0; n < response.length(); n++) {
                JSONObject object = (JSONObject) response.get(n);

                // The Account fields carry other data: Region goes to msisdn, TTNo to balance,
                // TotDownTime to category, NoOfSites to expiry, and MTTR to region. TTNo and
                // NoOfSites must be numbers or numeric strings.
                Account acc = new Account();
                acc.setMsisdn(object.getString("Region"));
                acc.setBalance(object.getInt("TTNo"));
                acc.setCategory(object.getString("TotDownTime"));
                acc.setExpiry(object.getInt("NoOfSites"));
                acc.setRegion(object.getString("MTTR"));

                // Rows are appended without clearing, so a repeated load adds to the list.
                activity.items.add(acc);
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();

    }

    final  SLADownSitesActivity activity;
    final  ProgressDialog progressDialog;
}
