/*
 * Handles Volley errors for TchReportFragment. A 401 response shows a session-expired toast, logs
 * out through SessionManager and finishes the host activity. Any other error shows the error's own
 * message in a short toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

import app.core.SessionManager;

class ReloginErrorListener implements Response.ErrorListener {
    TchReportFragment owner;
    ReloginErrorListener(TchReportFragment owner){
        this.owner = owner;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

        // errors without a server response (e.g. no connection) carry no status code
        if (error.networkResponse != null && error.networkResponse.statusCode == 401)
        {
            // The toast is raised before finish, so it stays visible after the activity closes.
            Toast.makeText(owner.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(owner.getActivity().getApplicationContext());
            sessionManager.logout();
            owner.getActivity().finish();
        }
        else {
            Toast.makeText(owner.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
