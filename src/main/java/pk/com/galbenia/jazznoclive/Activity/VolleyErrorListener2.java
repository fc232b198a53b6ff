/*
 * Error callback tied to a NarRbuFragment: an HTTP 401 reply shows a session-expired Toast and
 * logs the user out through SessionManager, any other failure shows "Network Error", and in both
 * cases the progress dialog passed in is dismissed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

/**
 * Handles a failed request: logs out on an expired session, otherwise
 * reports a network error.
 */
class VolleyErrorListener2 implements Response.ErrorListener {
    final NarRbuFragment owner;
    final ProgressDialog progressDialog;
    VolleyErrorListener2(NarRbuFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, such as on a timeout or lost
        // connection; those cases fall to the else branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401){
            Toast.makeText(owner.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(owner.getActivity());
            session.logout();
        } else {
            Toast.makeText(owner.getActivity(), "Network Error",Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }
}
