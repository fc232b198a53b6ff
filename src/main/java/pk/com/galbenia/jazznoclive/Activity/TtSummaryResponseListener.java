/*
 * Appends one Account per JSON row to the fragment's items list and then refreshes its adapter. A
 * row that fails to parse as a summary record is checked for a boolean "error" flag. A true flag
 * is treated as an expired session, which logs out and finishes the host activity. Rows are never
 * cleared here, so repeated responses accumulate.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionManager;
import app.core.model.Account;

class TtSummaryResponseListener implements Response.Listener<JSONArray> {
    final VslaAlarmsReportFragment fragment;
    final ProgressDialog dialog;

    TtSummaryResponseListener(VslaAlarmsReportFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {

        try {
            JSONObject obj;
            for (int i = 0; i < response.length(); i++) {
                obj = (JSONObject) response.get(i);

                Account a;
                try {
                    a = new Account();
                    // Keys land in setters with other names, for example "region" in setMsisdn and
                    // "mttr" in setRegion. The adapter must read them back by those setter slots.
                    a.setMsisdn(obj.getString("region"));
                    a.setPlanName(obj.getString("date"));
                    a.setStatus(obj.getString("osv"));
                    a.setBalance(obj.getInt("ttNo"));
                    a.setCategory(obj.getString("totDownTime"));
                    a.setExpiry(obj.getInt("noOfSites"));
                    a.setRegion(obj.getString("mttr"));
                    fragment.items.add(a);
                } catch (Exception e) {
                    try {
                        boolean error = obj.getBoolean("error");
                        if (error) {
                            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                            SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
                            sessionManager.logout();
                            // After finish() the loop still handles the remaining rows, and the
                            // adapter is still notified.
                            fragment.getActivity().finish();
                        }
                    } catch (Exception e2) {
                        // item has no usable "error" flag; skip it
                    }
                }
            }

            fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
