/*
 * Handles Volley failures for QosTrendFragment's requests and always dismisses the progress dialog
 * it was given. A 401 response shows a session-expired toast and logs out through SessionManager,
 * but, unlike ReloginErrorListener, leaves the activity open. Every other failure shows "Network
 * Error".
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener2 implements Response.ErrorListener {
    QosTrendFragment fragment;
    ProgressDialog dialog;
    SessionErrorListener2(QosTrendFragment fragment, ProgressDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // errors without a server response (e.g. no connection) carry no status code
        if(error.networkResponse != null && error.networkResponse.statusCode == 401)
        {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(fragment.getActivity());
            sessionManager.logout();
        }
        else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Placed after the branch so the dialog closes on both the 401 path and the generic path.
        dialog.dismiss();
    }
}
