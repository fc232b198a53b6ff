/*
 * Volley error handler for requests made from CoreSgnpFragment: it logs the message, then picks a
 * toast by HTTP status.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.widget.Toast;

import app.core.SessionManager;

class CoreSgnpErrorListener2 implements Response.ErrorListener {
    final CoreSgnpFragment fragment;

    CoreSgnpErrorListener2(CoreSgnpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, such as a timeout or no connection,
        // so those cases get the generic Network Error toast; only a 401 ends the session.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
    }
}
