/*
 * Handles a failed Volley request for the core SGNP fragment. It logs the error message and tells
 * the user by toast. On HTTP 401 it also logs the session out, and in every case it closes the
 * progress dialog the caller opened.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class CoreSessionErrorListener implements Response.ErrorListener {

    final CoreSgnpFragment fragment;
    final ProgressDialog dialog;

    CoreSessionErrorListener(CoreSgnpFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());

        // Only a non-null error.networkResponse whose statusCode equals 401 logs out. Everything else shows a network
        // message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // The session manager is built on the fragment's activity, which is the same context
            // the toast above uses.
            SessionManager session = new SessionManager(fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }

        // Dismissal sits after both branches, so the dialog closes on every error, whether or not
        // the user was logged out.
        dialog.dismiss();
    }
}
