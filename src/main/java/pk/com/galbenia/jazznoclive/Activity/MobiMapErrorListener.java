/*
 * Handles a failed request made from MobiMapActivity. A 401 reply is reported as an expired
 * session and logs the user out, any other failure shows a generic network message, and the
 * progress dialog closes either way.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class MobiMapErrorListener implements Response.ErrorListener {
    final MobiMapActivity activity;
    final ProgressDialog dialog;

    MobiMapErrorListener(MobiMapActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so that
        // test must stay ahead of reading statusCode.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            new SessionManager(activity).logout();
        } else
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
