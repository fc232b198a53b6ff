/*
 * Error path for the load-shedding request: an HTTP 401 logs the user out, any other failure shows
 * a generic message, and the dialog is closed either way.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class OsLoadsheddingErrorListener implements Response.ErrorListener {
    final OSLoadsheddingActivity activity;
    final ProgressDialog dialog;

    OsLoadsheddingErrorListener(OSLoadsheddingActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());

        // networkResponse is null for timeouts and connection failures, so the null check comes
        // before reading the status.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin",
                    Toast.LENGTH_LONG).show();
            SessionManager session;
            session = new SessionManager(activity);
            // A new SessionManager is built on the activity just to call logout.
            session.logout();
        } else {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
