/*
 * Error callback for SdTrendFragment requests. It logs the Volley error, logs the session out on
 * HTTP 401 or shows "Network Error" otherwise, and then dismisses the progress dialog it was
 * given.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class ErrorResponseListener4 implements Response.ErrorListener {
    private final SdTrendFragment owner;
    private final ProgressDialog pd;

    ErrorResponseListener4(SdTrendFragment network_trend, ProgressDialog pd) {
        owner = network_trend;
        this.pd = pd;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // When error.networkResponse is null the else branch runs, so errors without that field always count as
        // network errors.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(owner.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // Uses the application context, so the logout does not depend on the fragment's
            // activity being usable beyond this call.
            SessionManager session = new SessionManager(owner.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(owner.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs after both branches, so an error never leaves the request's dialog open.
        pd.dismiss();
    }
}
