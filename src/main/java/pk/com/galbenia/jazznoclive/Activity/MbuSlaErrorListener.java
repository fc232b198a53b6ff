/*
 * Handles a failed MBUWiseSLAActivity request. A 401 reply shows a session-expired notice and logs
 * out through SessionManager, and any other failure shows "Network Error". Both paths then close
 * the progress dialog passed in for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class MbuSlaErrorListener implements Response.ErrorListener {
    final MBUWiseSLAActivity activity;
    final ProgressDialog dialog;
    MbuSlaErrorListener(MBUWiseSLAActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // With no HTTP reply at all, such as on a timeout, networkResponse is null and the generic
        // branch runs.
        if(error.networkResponse!=null && error.networkResponse.statusCode==401)
        {
            Toast.makeText (activity, "Session has been expired.\nPlease relogin" , Toast.LENGTH_LONG).show();
            SessionManager manager = new SessionManager(activity);
            manager.logout();
        }else
        {
            Toast.makeText (activity, "Network Error" , Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
