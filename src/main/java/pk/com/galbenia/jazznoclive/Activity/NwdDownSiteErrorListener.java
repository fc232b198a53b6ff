/*
 * Volley error callback for the down-site trend activity. It logs the error, then either logs out
 * through SessionManager using the activity as context or shows a network toast. It dismisses the
 * progress dialog after both branches.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class NwdDownSiteErrorListener implements Response.ErrorListener {
    final NwdDownSiteTrendActivity activity;
    final ProgressDialog dialog;

    NwdDownSiteErrorListener(NwdDownSiteTrendActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.networkResponse.statusCode logs the user out. A null error.networkResponse or any other code just shows
        // the network message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(activity);
            // Logout runs inside the callback while the activity stays open. Nothing here finishes
            // the activity or leaves the screen.
            sessionManager.logout();
        } else {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
