/*
 * Handles a failed Volley request for VoiceQosBiFragment: it logs the error, ends the session on
 * an HTTP 401, otherwise shows a generic network toast, and always closes the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class NetworkErrorListener3 implements Response.ErrorListener {
    final ProgressDialog progress;
    final VoiceQosBiFragment fragment;

    NetworkErrorListener3(VoiceQosBiFragment voiceQosBiFragment, ProgressDialog progressDialog) {
        this.fragment = voiceQosBiFragment;
        this.progress = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // The 401 check requires a network response; errors without one, such as a lost
        // connection, take the generic branch.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
        }
        // Shared by both branches, so a failure never leaves the dialog on screen.
        this.progress.dismiss();
    }
}
