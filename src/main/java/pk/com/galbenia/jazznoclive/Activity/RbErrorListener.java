/*
 * Handles a failed NarPriorityFragment request. A 401 reply shows a session-expired notice and
 * logs out through a SessionManager built on the fragment's activity, and any other failure shows
 * "Network Error". The progress dialog passed in is closed afterwards on both paths.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class RbErrorListener implements Response.ErrorListener {
    final NarPriorityFragment fragment;
    final ProgressDialog dialog;
    RbErrorListener(NarPriorityFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // A failure with no HTTP reply, such as a timeout or a lost connection, leaves
        // networkResponse null and takes the generic branch.
        if(error.networkResponse!=null && error.networkResponse.statusCode==401)
        {
            Toast.makeText (fragment.getActivity(), "Session has been expired.\nPlease relogin" , Toast.LENGTH_LONG).show();
            SessionManager manager = new SessionManager(fragment.getActivity());
            manager.logout();
        }else
        {
            Toast.makeText (fragment.getActivity(), "Network Error" , Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
