package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

/**
 * Volley error handler for QosVoice2GFragment requests. A 401 reply shows a re-login toast and
 * logs out through SessionManager. Any other failure shows "Network Error". The loading dialog is
 * dismissed in both branches.
 */
class PerformanceErrorListener implements Response.ErrorListener {
    final QosVoice2GFragment fragment;
    final ProgressDialog progressDialog;

    PerformanceErrorListener(QosVoice2GFragment qosVoice2GFragment, ProgressDialog progressDialog) {
        fragment = qosVoice2GFragment;
        this.progressDialog = progressDialog;
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when the request failed without an HTTP reply, such as on a
        // timeout.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(fragment.getActivity()).logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", 1).show();
        }
        progressDialog.dismiss();
    }
}
