/*
 * Converts a JSON array of SLA statistics rows into Account objects, appends them to the
 * VendorSlaDownFragment's dataList, refreshes its adapter and dismisses the progress dialog. A
 * failing row is reported by toast and skipped. An empty array only refreshes the adapter and
 * shows no message.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Account;

class MonthlyStatsResponseListener implements Response.Listener<JSONArray> {

    final VendorSlaDownFragment fragment;
    final ProgressDialog dialog;

    MonthlyStatsResponseListener(VendorSlaDownFragment fragment, ProgressDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public void onResponse(JSONArray response) {

        try {

            // Process the JSON

            for (int i = 0; i < response.length(); i++) {

                // Get current json object
                JSONObject account = (JSONObject) response.get(i);

                try {

                    // Copy the SLA statistics fields
                    Account objSubscriber = new Account();

                    // The keys map onto Account setters as written, e.g. "ttNo" goes to setBalance
                    // and "mttr" goes to setRegion. getInt also accepts numeric strings such as
                    // "12", but a missing key or a non-numeric value throws and drops the row
                    // before the add.
                    objSubscriber.setMsisdn(account.getString("region"));
                    objSubscriber.setPlanName(account.getString("date"));
                    objSubscriber.setStatus(account.getString("osv"));
                    objSubscriber.setBalance(account.getInt("ttNo"));
                    objSubscriber.setCategory(account.getString("totDownTime"));
                    objSubscriber.setExpiry(account.getInt("noOfSites"));
                    objSubscriber.setRegion(account.getString("mttr"));

                    // Add the row to the list
                    fragment.dataList.add(objSubscriber);

                } catch (Exception e) {

                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                }

            }

            // Runs once after the loop, so all rows added above show up together.
            fragment.adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Hide the progress dialog
        dialog.dismiss();

    }
}
