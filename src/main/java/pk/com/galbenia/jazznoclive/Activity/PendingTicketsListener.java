/*
 * Appends pending tickets from a JSON array reply to the corporate fragment's complaints list,
 * reusing the Offer model. It then refreshes the adapter and closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.core.model.Offer;

class PendingTicketsListener
        implements Response.Listener<JSONArray> {
    PendingTicketsListener(final CcmsCorporateFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final JSONArray response) {
        try {

            // The list is not cleared here, so each reply adds to the rows already shown.
            for (int n = 0; n < response.length(); n++) {
                JSONObject object = (JSONObject) response.get(n);

                // The Offer setters carry other data: ttregion goes to end date, clubaccountname
                // to price, subject to start date, pendinG_SINCE to status, ticketid to offer id,
                // ticketdate to title, and lastsentto to description.
                Offer complaint = new Offer();
                complaint.setEndDate(String.valueOf(object.getString("ttregion")));
                complaint.setPrice(object.getString("clubaccountname"));
                complaint.setStartDate(object.getString("subject"));
                complaint.setStatus(object.getString("pendinG_SINCE"));
                complaint.setOfferId(object.getString("ticketid"));
                complaint.setTitle(object.getString("ticketdate"));
                complaint.setDescription(object.getString("lastsentto"));
                fragment.complaints.add(complaint);
            }

            fragment.complaintsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  CcmsCorporateFragment fragment;
    final  ProgressDialog progressDialog;
}
