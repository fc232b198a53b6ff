/*
 * Volley error handler for MBUWiseLSActivity. On HTTP 401 it shows a session-expired toast and
 * logs out through SessionManager; any other failure shows "Network Error". The request's progress
 * dialog is dismissed on both paths.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class MbuErrorListener implements Response.ErrorListener {
    final MBUWiseLSActivity activity;
    final ProgressDialog dialog;

    MbuErrorListener(MBUWiseLSActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so only a real 401 reply triggers
        // logout.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sm = new SessionManager(activity);
            sm.logout();
        } else
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();

        // Reached after either branch, so the dialog closes on every failure.
        dialog.dismiss();
    }
}
