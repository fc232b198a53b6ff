/*
 * Volley error handler for CoreCapFragment requests. A 401 reply is treated as an expired session:
 * it shows a re-login toast and logs out through SessionManager. Any other failure shows a generic
 * network error. The loading dialog is dismissed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class CoreCapErrorListener implements Response.ErrorListener {
    final CoreCapFragment fragment;
    final ProgressDialog progressDialog;

    CoreCapErrorListener(CoreCapFragment coreCapFragment, ProgressDialog progressDialog) {
        this.fragment = coreCapFragment;
        this.progressDialog = progressDialog;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so it is
        // checked before the status code is read.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
        }
        this.progressDialog.dismiss();
    }
}
