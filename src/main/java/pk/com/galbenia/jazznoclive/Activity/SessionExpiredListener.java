/*
 * Error handler for CcmsAnalysisFragment network calls that treats HTTP 401 as an expired session
 * and logs out, shows a network-error toast otherwise, and always closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionExpiredListener implements Response.ErrorListener {
    final CcmsAnalysisFragment fragment;
    final ProgressDialog progressDialog;

    SessionExpiredListener(CcmsAnalysisFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Checking for null first keeps failures without an HTTP reply, like a lost connection, on
        // the generic branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            // Built from the application context; fragment.getActivity() must still be non-null
            // when the error arrives.
            SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
            sessionManager.logout();

        } else
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }
}
