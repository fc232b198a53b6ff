/*
 * Error listener for VslaAlarmsTrendFragment requests. It logs the Volley message; an HTTP 401
 * reply triggers a session-expired warning and a logout through a SessionManager built on the
 * application context, while any other failure shows a network error. The progress dialog is
 * dismissed afterwards in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class  SubmitErrorListener implements Response.ErrorListener {
    final VslaAlarmsTrendFragment fragment;
    final ProgressDialog dialog;

     SubmitErrorListener(VslaAlarmsTrendFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // A missing networkResponse means no status code arrived, so it is handled as a network
        // error.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(this.fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
