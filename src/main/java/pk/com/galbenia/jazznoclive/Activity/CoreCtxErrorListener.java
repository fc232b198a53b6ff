/*
 * Handles failed Volley requests for CoreCtxFragment. An HTTP 401 shows a session-expired toast
 * and logs out through SessionManager. Any other failure shows a generic "Network Error" toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class CoreCtxErrorListener implements Response.ErrorListener {
  final CoreCtxFragment fragment;
  CoreCtxErrorListener(CoreCtxFragment fragment) {
      this.fragment = fragment;
  }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d("ContentValues", "Error: " + volleyError.getMessage());
        // networkResponse is null when no HTTP reply arrived, for example on a timeout. It is
        // checked first, and those failures go to the generic branch.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(),"Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(fragment.getActivity());
            sessionManager.logout();
        } else
        {
            Toast.makeText(fragment.getActivity(),"Network Error", Toast.LENGTH_LONG).show();

        }

    }
}
