/*
 * Error handler for requests made from CoreCtxFragment. An HTTP 401 reply shows an expiry message
 * and logs the user out through SessionManager, and any other failure shows a network error. The
 * progress dialog is dismissed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class  CoreErrorListener implements Response.ErrorListener {
    final  CoreCtxFragment fragment;
     final ProgressDialog dialog;

    CoreErrorListener(CoreCtxFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // A null networkResponse means no HTTP status arrived, so that case is treated as a
        // network error rather than an expiry.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
