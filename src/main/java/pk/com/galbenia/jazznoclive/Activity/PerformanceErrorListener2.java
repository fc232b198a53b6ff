/*
 * Failure handler for requests from QosVoice3gDayFragment. A 401 reply shows a session-expired
 * toast and calls SessionManager.logout, and any other error shows a network error. The dialog
 * opened for the request is dismissed after either branch.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class  PerformanceErrorListener2 implements Response.ErrorListener {
    final  QosVoice3gDayFragment fragment;
    final  ProgressDialog dialog;

    PerformanceErrorListener2(QosVoice3gDayFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // The null check covers errors that carry no HTTP reply; those fall through to the
        // network-error branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        this.dialog.dismiss();
    }
}
