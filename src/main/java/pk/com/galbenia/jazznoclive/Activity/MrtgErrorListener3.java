/*
 * Handles Volley failures for MRTGActivity requests. It logs the message, treats an HTTP 401 reply
 * as an expired session and logs out through SessionManager, and shows a network error for
 * everything else. The progress dialog is dismissed in every case.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class MrtgErrorListener3 implements Response.ErrorListener {
    final MRTGActivity activity;
    final  ProgressDialog dialog;

     MrtgErrorListener3(MRTGActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply came back, so it is checked before the status
        // code is read.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.activity);
            session.logout();
        } else {
            Toast.makeText(this.activity, "Network Error", Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
