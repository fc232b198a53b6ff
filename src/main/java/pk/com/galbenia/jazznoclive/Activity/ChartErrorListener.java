/*
 * Handles a failed request made for the NAR fragment. It logs the error and shows a long toast. On
 * an HTTP 401 reply it also logs the user out through a SessionManager built on the fragment's
 * activity. Finally it closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ChartErrorListener
        implements Response.ErrorListener {
    ChartErrorListener(final NarRbuFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // The null check comes first because no HTTP reply means no status code; every non-401
        // failure, including a missing reply, shows "Network Error".
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  NarRbuFragment fragment;
    final  ProgressDialog progressDialog;
}
