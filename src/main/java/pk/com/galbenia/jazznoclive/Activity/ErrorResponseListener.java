/*
 * Volley error handler for the fuel monthly report request. An HTTP 401 ends the session, any
 * other failure shows a generic network message, and the progress dialog is closed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ErrorResponseListener implements Response.ErrorListener {
    final FuelMonthlyReportFragment fragment;
    final ProgressDialog pd;

    ErrorResponseListener(FuelMonthlyReportFragment fuelMonthlyReportFragment, ProgressDialog progressDialog) {
        this.fragment = fuelMonthlyReportFragment;
        this.pd = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP response arrived, for example on a timeout, so such
        // errors fall to the generic branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            new SessionManager(this.fragment.getActivity().getApplicationContext()).logout();
        } else {
            Toast.makeText(this.fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Dismissed after the toast on both branches.
        this.pd.dismiss();
    }
}
