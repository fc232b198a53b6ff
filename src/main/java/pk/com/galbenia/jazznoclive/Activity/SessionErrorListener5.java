/*
 * Handles a failed request for CoreCtxFragment: an HTTP 401 reply shows a session-expired toast
 * and calls SessionManager.logout, and any other failure shows a network-error toast. The progress
 * dialog is dismissed on both paths.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener5 implements Response.ErrorListener {
    final CoreCtxFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener5(CoreCtxFragment f, ProgressDialog d) {
        this.fragment = f;
        this.dialog = d;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // A null networkResponse means no HTTP reply arrived, so it falls to the network-error
        // branch.
        if(error.networkResponse != null && error.networkResponse.statusCode == 401)
        {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager m=new SessionManager(fragment.getActivity());
            // Calls logout here, not clearSession as the other error listener does.
            m.logout();
        }
        else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        // dismiss removes the dialog rather than just hiding it.
        dialog.dismiss();
    }
}
