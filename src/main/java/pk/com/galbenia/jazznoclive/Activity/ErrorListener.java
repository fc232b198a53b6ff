/*
 * Handles failed Volley requests for MBUWiseFuelActivity. A 401 shows a session-expired toast and
 * logs out through SessionManager, and any other failure shows a "Network Error" toast. In both
 * cases the progress dialog is dismissed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ErrorListener implements Response.ErrorListener {
    final ProgressDialog progressDialog;
    final MBUWiseFuelActivity activity;
    ErrorListener(MBUWiseFuelActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d("ContentValues", "Error: " + volleyError.getMessage());
        // networkResponse is null for failures with no HTTP reply, such as a timeout or no
        // connection. Those failures fall to the generic branch.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(activity);
            sessionManager.logout();
        } else
        {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs after logout too, so the dialog closes whichever branch was taken.
        progressDialog.dismiss();
    }
}
