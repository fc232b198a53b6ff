/*
 * Error handler for QosVoiceTrend3gFragment requests: a 401 reply logs the user out, any other
 * failure shows a network-error toast, and the progress dialog closes in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionExpiredDialogListener implements Response.ErrorListener {
    final QosVoiceTrend3gFragment fragment;
    final ProgressDialog progressDialog;

    SessionExpiredDialogListener(QosVoiceTrend3gFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null for failures with no HTTP reply, such as timeouts, so those fall
        // through to the generic toast.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(fragment.getActivity());
            sessionManager.logout();

        } else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        // Outside the if, so the dialog closes on both paths.
        progressDialog.dismiss();
    }
}
