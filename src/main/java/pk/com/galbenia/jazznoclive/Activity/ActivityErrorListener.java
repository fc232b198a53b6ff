/*
 * Handles a failed Volley request started from NarPriorityFragment. An HTTP 401 response shows a
 * session-expired toast and logs the user out through SessionManager. Any other failure shows a
 * generic network-error toast, including errors with no HTTP response at all. The progress dialog
 * passed in is dismissed on both paths.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ActivityErrorListener implements Response.ErrorListener
    {
        final NarPriorityFragment fragment; final ProgressDialog dialog;
        ActivityErrorListener(NarPriorityFragment fragment, ProgressDialog dialog)
        {
            this.fragment = fragment;
            this.dialog = dialog;
        }
        @Override
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d("ContentValues", "Error: " + error.getMessage());
            // networkResponse is null when no HTTP reply arrived, so the null check must come
            // first; only a real 401 status counts as an expired session.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401)
            {
                Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                new SessionManager(fragment.getActivity()).logout();
            } else
            {
                Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
            }
            // Runs after either branch, so the loading dialog closes whatever the error was.
            dialog.dismiss();
        }
    }
