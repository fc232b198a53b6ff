/*
 * Parses the MTTR alarm report JSON array into Account objects, adds them to the fragment's item
 * list, then refreshes the adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Account;

class MttrResponseListener implements Response.Listener<JSONArray> {
    final VslaAlarmsReportFragment fragment;
    final ProgressDialog progressDialog;

    MttrResponseListener(VslaAlarmsReportFragment fragment2, ProgressDialog progressDialog2) {
        this.fragment = fragment2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public void onResponse(JSONArray res) {
        // Rows are added to the list, which is never cleared here, so a second response adds its
        // rows after those already shown.
        try {
            for (int i = 0; i < res.length(); i++) {
                JSONObject line = (JSONObject) res.get(i);
                try {
                    Account account = new Account();
                    // The JSON fields go into Account setters with unrelated names, for example
                    // region into msisdn and mttr into region. Whatever reads items must use the
                    // same mapping.
                    account.setMsisdn(line.getString("region"));
                    account.setPlanName(line.getString("date"));
                    account.setStatus(line.getString("osv"));
                    // ttNo and noOfSites must be integers. A non-numeric value lands in the catch
                    // below.
                    account.setBalance(line.getInt("ttNo"));
                    account.setCategory(line.getString("totDownTime"));
                    account.setExpiry(line.getInt("noOfSites"));
                    account.setRegion(line.getString("mttr"));
                    this.fragment.items.add(account);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", 1).show();
                }
            }
            this.fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e2.getMessage(), 1).show();
        }
        this.progressDialog.dismiss();
    }
}
