/*
 * Volley error callback for the ticket detail activity. It logs the error, then either ends the
 * session through SessionManager.logout or shows a generic network toast, and finally takes the
 * progress dialog off screen.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class CcmsErrorListener implements Response.ErrorListener {
    final CCMSCorpTTDetailActivity activity;
    final ProgressDialog dialog;

    CcmsErrorListener(CCMSCorpTTDetailActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.networkResponse.statusCode ends the session. A null error.networkResponse or any other code shows the
        // network message.
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            Toast.makeText(activity,"Session has been expired.\nPlease re-login",Toast.LENGTH_LONG).show();
            // The activity itself is the Context given to SessionManager here. Logout runs, but
            // nothing in this callback closes the activity.
            SessionManager sessionManager = new SessionManager(activity);
            sessionManager.logout();
        } else{
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }


        // hide() only takes the dialog off screen. Unlike dismiss() in the other listeners, the
        // dialog stays attached to the activity and can be shown again.
        dialog.hide();
    }
}
