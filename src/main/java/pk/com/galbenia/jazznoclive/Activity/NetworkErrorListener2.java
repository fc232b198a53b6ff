/*
 * Volley error handler for VslaAlarmsReportFragment requests. A 401 reply shows a re-login toast
 * and logs out through SessionManager. Any other failure shows "Network Error". The loading dialog
 * is then hidden with hide.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class NetworkErrorListener2 implements Response.ErrorListener {
    final VslaAlarmsReportFragment fragment;
    final ProgressDialog progressDialog;

    NetworkErrorListener2(VslaAlarmsReportFragment vslaAlarmsReportFragment, ProgressDialog progressDialog) {
        this.fragment = vslaAlarmsReportFragment;
        this.progressDialog = progressDialog;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so it is checked before reading the
        // status.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", 1).show();
            // Logout takes the application context from the fragment's activity, so the fragment
            // must still be attached when a 401 arrives.
            new SessionManager(this.fragment.getActivity().getApplicationContext()).logout();
        } else {
            Toast.makeText(this.fragment.getContext(), "Network Error", 1).show();
        }
        this.progressDialog.hide();
    }
}
