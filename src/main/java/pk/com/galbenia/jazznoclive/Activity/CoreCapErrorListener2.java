/*
 * Handles a failed Volley request for CoreCapFragment. It logs the error, then either ends the
 * session on a 401 or shows a generic network toast; it has no progress dialog to close.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.widget.Toast;

import app.core.SessionManager;

class CoreCapErrorListener2 implements Response.ErrorListener {
    final CoreCapFragment fragment;

    CoreCapErrorListener2(CoreCapFragment coreCapFragment) {
        this.fragment = coreCapFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
            // Returning here keeps the generic network toast from showing on top of the
            // session-expired message.
            return;
        }
        Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
    }
}
