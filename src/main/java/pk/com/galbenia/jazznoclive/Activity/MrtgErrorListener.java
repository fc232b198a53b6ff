/*
 * Volley error handler for MRTGActivity requests. The activity is used directly as the context for
 * toasts and for logout. A 401 reply ends the session through SessionManager, and any other
 * failure shows "Network Error". The loading dialog is dismissed either way.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class MrtgErrorListener implements Response.ErrorListener {
    final MRTGActivity activity;
    final ProgressDialog progressDialog;

    MrtgErrorListener(MRTGActivity MRTGActivity, ProgressDialog progressDialog) {
        activity = MRTGActivity;
        this.progressDialog = progressDialog;
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null for failures with no HTTP reply, such as timeouts.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(activity).logout();
        } else {
            Toast.makeText(activity, "Network Error", 1).show();
        }
        progressDialog.dismiss();
    }
}
