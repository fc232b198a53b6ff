/*
 * Handles failed performance requests for the fragment. A 401 reply is treated as an expired
 * session and logs the user out, while any other failure shows a generic network error. The
 * progress dialog is dismissed on either path.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class SessionErrorListener3 implements Response.ErrorListener {
    final NocPerformanceFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener3(NocPerformanceFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, such as on a timeout, so those cases
        // take the else branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(fragment.getActivity());
            sessionManager.logout();
        } else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
