package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

/**
 * Volley error handler for NwaChartFragment requests. A 401 reply shows a re-login toast and logs
 * out through SessionManager, both using the application context reached through the progress
 * dialog. Any other failure shows "Network Error" using the fragment's context. The dialog is
 * dismissed afterwards in either case.
 */
class SignalErrorListener implements Response.ErrorListener {
    final NwaChartFragment fragment;
    final ProgressDialog progressDialog;

    SignalErrorListener(NwaChartFragment nwaChartFragment, ProgressDialog progressDialog) {
        fragment = nwaChartFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so it is checked before the status
        // code.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(progressDialog.getContext().getApplicationContext(), "Session has been expired.\nPlease re-login", 1).show();
            // The dialog's context stays available even if the fragment has been detached.
            new SessionManager(progressDialog.getContext().getApplicationContext()).logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", 1).show();
        }
        // Dismissed after both branches, so the dialog closes whether or not a logout happened.
        progressDialog.dismiss();
    }
}
