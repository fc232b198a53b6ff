/*
 * Reports a failed Qos2gTrendFragment request. A 401 response ends the session, anything else is
 * shown as a network error, and the progress dialog is closed either way.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class VolleyErrorListener implements Response.ErrorListener {
    final Qos2gTrendFragment listFragment;
    final ProgressDialog progressDialog;

    VolleyErrorListener(Qos2gTrendFragment qos2gTrendFragment, ProgressDialog progressDialog) {
        this.listFragment = qos2gTrendFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // error.networkResponse may be null, so it is checked before its code is read. A 401 code is handled as
        // an expired session.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.listFragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            // Builds a SessionManager from the fragment's activity just to call logout.
            new SessionManager(this.listFragment.getActivity()).logout();
        } else {
            // Covers every other status, as well as failures with no response at all, such as
            // timeouts.
            Toast.makeText(this.listFragment.getActivity(), "Network Error", 1).show();
        }
        // Dismissed on both paths, so the request's dialog does not stay up after an error.
        this.progressDialog.dismiss();
    }
}
