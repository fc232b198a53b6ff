/*
 * Handles a failed Volley request sent from FuelChartsFragment. It logs the error, tells the user
 * what went wrong, and closes the progress dialog the fragment opened for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class  AbErrorListener implements Response.ErrorListener {
    final FuelChartsFragment fragment;
    final ProgressDialog dialog;

     AbErrorListener(FuelChartsFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Only an HTTP 401 reply counts as an expired session and triggers logout. A null
        // networkResponse means no HTTP reply came back, so it falls through to the generic
        // network message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease re-login", 1).show();
            SessionManager session = new SessionManager(this.fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(this.fragment.getContext(), "Network Error", 1).show();
        }
        // This runs after either branch, so the dialog never stays open after a failure.
        this.dialog.dismiss();
    }
}
