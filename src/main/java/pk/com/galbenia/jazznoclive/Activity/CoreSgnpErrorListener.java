/*
 * Handles a failed Volley request made for CoreSgnpFragment. It logs the error message, then shows
 * either a session-expired notice or a generic network notice. A 401 reply also logs the session
 * out through SessionManager.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class CoreSgnpErrorListener implements Response.ErrorListener {
    final CoreSgnpFragment fragment;
    CoreSgnpErrorListener(CoreSgnpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, as on a timeout or a lost
        // connection. Those cases fall to the generic "Network Error" branch, not the 401 branch.
        if(error.networkResponse!=null && error.networkResponse.statusCode==401)
        {
            Toast.makeText (fragment.getActivity(), "Session has been expired.\nPlease relogin" , Toast.LENGTH_LONG).show();
            SessionManager manager = new SessionManager(fragment.getActivity());
            manager.logout();
        }else
        {
            Toast.makeText (fragment.getActivity(), "Network Error" , Toast.LENGTH_LONG).show();
        }
    }

}
