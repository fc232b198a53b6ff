/*
 * Failure handler for the vendor SLA down fragment's requests. It logs the Volley message, warns
 * the user by toast, logs the session out on a 401 and closes the loading dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener implements Response.ErrorListener {
    final VendorSlaDownFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener(VendorSlaDownFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());

        // Only a non-null error.networkResponse whose statusCode equals 401 logs out. A null error.networkResponse falls to the generic
        // network message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // The session manager gets the activity's application context, while both toasts use
            // the fragment's context.
            SessionManager session = new SessionManager(fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }

        // Placed after both branches, so the loading dialog closes on every error.
        dialog.dismiss();
    }
}
