/*
 * Volley error handler for Qos2gTrendFragment. It logs the error message. On HTTP 401 it shows a
 * session-expired toast and logs out through SessionManager. Any other failure, including one with
 * no HTTP reply such as a timeout, shows "Network Error".
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.widget.Toast;

import app.core.SessionManager;

class FragmentErrorListener implements Response.ErrorListener
{
    final Qos2gTrendFragment fragment;

    FragmentErrorListener(Qos2gTrendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so it is checked before reading the
        // status code.
        if (error.networkResponse != null && error.networkResponse.statusCode==401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sm = new SessionManager(fragment.getActivity());
            sm.logout();
        }
        else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
    }
}
