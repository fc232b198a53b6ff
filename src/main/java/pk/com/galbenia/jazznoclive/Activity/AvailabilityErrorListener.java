/*
 * Handles a failed request made for the corporate fragment. It logs the error message and shows a
 * long toast. On an HTTP 401 reply it also ends the session through SessionManager. In both cases
 * it then closes the progress dialog that was shown for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class AvailabilityErrorListener
        implements Response.ErrorListener {
    AvailabilityErrorListener(final CcmsCorporateFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so it is checked before the status
        // code is read; only a 401 leads to logout, and any other failure gets the generic toast.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  CcmsCorporateFragment fragment;
    final  ProgressDialog progressDialog;
}
