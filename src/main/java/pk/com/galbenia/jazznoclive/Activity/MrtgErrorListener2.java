/*
 * Error handler for MRTG requests. It logs the error, then ends the session with a relogin toast
 * on a 401, or shows a network error toast otherwise. The dialog is closed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class MrtgErrorListener2 implements Response.ErrorListener {
    final MRTGActivity activity;
    final ProgressDialog dialog;

    MrtgErrorListener2(MRTGActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // VolleyLog.d writes only when Volley's debug logging is enabled.
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // A 401 logs the user out. Any other code, or a null error.networkResponse, shows "Network Error".
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // A SessionManager is built from the activity just to call logout.
            SessionManager session = new SessionManager(activity);
            session.logout();
        } else
        {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }
        // Placed after the if, so both branches close the dialog.
        dialog.dismiss();
    }

}
