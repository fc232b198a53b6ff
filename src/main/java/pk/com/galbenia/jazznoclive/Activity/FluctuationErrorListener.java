/*
 * Handles a failed request for FluctutionActivity. It logs the error message, then treats HTTP 401
 * as an expired session: it shows a toast and logs out through SessionManager. Any other status,
 * or no response at all, gets a "Network Error" toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class FluctuationErrorListener implements Response.ErrorListener {
    final FluctutionActivity activity;
    final ProgressDialog progressDialog;

    FluctuationErrorListener(FluctutionActivity aThis, ProgressDialog pdialog) {
        this.activity = aThis;
        this.progressDialog = pdialog;
    }

    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP response was received
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            new SessionManager(this.activity).logout();
        } else {
            Toast.makeText(this.activity, "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs after either branch, so the dialog closes whether the failure was a 401 or not,
        // including after logout has been started.
        this.progressDialog.dismiss();
    }
}
