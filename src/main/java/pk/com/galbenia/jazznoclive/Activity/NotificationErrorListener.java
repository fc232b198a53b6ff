/*
 * Error handler for the GMailActivity request that turns the HTTP status into a message. 404
 * becomes "No record found.", 401 becomes a session-expired toast plus logout, and anything else
 * becomes "Network Error". The progress dialog is dismissed last.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class NotificationErrorListener implements Response.ErrorListener {
    final GMailActivity activity;
    final ProgressDialog progressDialog;

    NotificationErrorListener(GMailActivity aThis, ProgressDialog pdialog) {
        this.activity = aThis;
        this.progressDialog = pdialog;
    }

    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP response was received
        int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
        if (statusCode == 404) {
            Toast.makeText(this.activity, "No record found.", Toast.LENGTH_LONG).show();
        } else if (statusCode == 401) {
            Toast.makeText(this.activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            new SessionManager(this.activity).logout();
        } else {
            Toast.makeText(this.activity, "Network Error", Toast.LENGTH_LONG).show();
        }
        this.progressDialog.dismiss();
    }
}
