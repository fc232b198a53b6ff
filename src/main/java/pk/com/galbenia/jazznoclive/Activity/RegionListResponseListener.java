/*
 * Volley success handler that appends region down-time rows from a JSON array to the vendor SLA
 * fragment's list. It then refreshes the fragment's adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.model.Account;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegionListResponseListener implements Response.Listener<JSONArray> {
    final VendorSlaDownFragment fragment;
    final ProgressDialog pd;

    RegionListResponseListener(VendorSlaDownFragment vendorSlaDownFragment, ProgressDialog progressDialog) {
        this.fragment = vendorSlaDownFragment;
        this.pd = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Nothing is cleared first, so new rows are added after whatever dataList already
            // holds.
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                try {
                    // Maps region to msisdn, osv to status, date to planName, ttNo to balance,
                    // totDownTime to category, noOfSites to expiry and mttr to region. ttNo and
                    // noOfSites are read with getInt, so a non-numeric value throws, and that row
                    // is toasted and skipped while later rows still load.
                    Account account = new Account();

                    account.setMsisdn(obj.getString("region"));
                    account.setStatus(obj.getString("osv"));

                    account.setPlanName(obj.getString("date"));

                    account.setBalance(obj.getInt("ttNo"));
                    account.setCategory(obj.getString("totDownTime"));

                    account.setExpiry(obj.getInt("noOfSites"));

                    account.setRegion(obj.getString("mttr"));

                    fragment.dataList.add(account);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            this.fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Dismissed whether parsing succeeded or failed with a JSONException.
        this.pd.dismiss();
    }
}
