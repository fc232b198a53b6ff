/*
 * Volley error handler for VendorSlaDownFragment. On HTTP 401 it shows a session-expired toast and
 * logs out through SessionManager; every other failure shows "Network Error". On both paths it
 * then dismisses the progress dialog that was opened for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class LiveErrorListener implements Response.ErrorListener {
    final VendorSlaDownFragment fragment;
    final ProgressDialog dialog;

    LiveErrorListener(VendorSlaDownFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, such as on a timeout, so it is
        // checked first.
        if (error.networkResponse != null && error.networkResponse.statusCode==401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // SessionManager is built from the application context obtained through the fragment's
            // activity.
            SessionManager sm = new SessionManager(fragment.getActivity().getApplicationContext());
            sm.logout();
        }
        else
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();

        // Runs after either branch, so the loading dialog always closes on failure.
        dialog.dismiss();
    }
}
