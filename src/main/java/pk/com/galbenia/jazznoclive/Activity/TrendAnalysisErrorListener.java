/*
 * Handles a failed Volley request for TrendAnalysisFragment: it logs the error, tells the user
 * whether the session expired or the network failed, and closes the progress dialog opened for
 * that request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class TrendAnalysisErrorListener implements Response.ErrorListener {
    final TrendAnalysisFragment fragment;

    final ProgressDialog dialog;

    TrendAnalysisErrorListener(TrendAnalysisFragment trendAnalysisFragment, ProgressDialog progressDialog) {
        this.fragment = trendAnalysisFragment;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, as on a timeout or no connection, so
        // only a real 401 status logs the user out; everything else shows Network Error.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            new SessionManager(fragment.getActivity().getApplicationContext()).logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so the dialog does not stay on screen after a failure.
        dialog.dismiss();
    }
}
