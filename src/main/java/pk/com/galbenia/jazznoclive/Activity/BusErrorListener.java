/*
 * Handles a failed Volley request made for EvcReportFragment: it logs the error, shows a long
 * toast, and then closes the progress dialog that the caller opened before sending.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class BusErrorListener implements Response.ErrorListener {
    final EvcReportFragment fragment;
    final ProgressDialog progress;

    BusErrorListener(EvcReportFragment evcReportFragment, ProgressDialog progressDialog) {
        this.fragment = evcReportFragment;
        this.progress = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // An HTTP 401 means the bearer token was rejected, so the session is ended through
        // SessionManager. Any other failure, including one with no response at all, gets only the
        // generic message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
        }
        // Runs on both branches, so the dialog is closed whatever the failure.
        this.progress.dismiss();
    }
}
