/*
 * Handles a failed Volley request started from QosVoiceTrend3gFragment. The network response is
 * read once and null-checked before its status is used. A 401 shows a session-expired toast and
 * logs out through SessionManager; any other failure, including one with no HTTP reply, shows a
 * network-error toast. The progress dialog is dismissed afterwards in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class NullSafeErrorListener implements Response.ErrorListener
    {
        final QosVoiceTrend3gFragment fragment; final ProgressDialog dialog;
        NullSafeErrorListener(QosVoiceTrend3gFragment fragment,ProgressDialog dialog){
            this.fragment = fragment; this.dialog = dialog;
        }
        @Override
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d("ContentValues", "Error: " + error.getMessage());
            // networkResponse is null when no HTTP reply came back, such as on a timeout or lost
            // connection.
            NetworkResponse errorResponse = error.networkResponse;
            // Only a real reply with status 401 counts as an expired session; a null response goes
            // to the generic branch.
            if ((errorResponse != null) && (errorResponse.statusCode == 401))
            {
                Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                new SessionManager(fragment.getActivity()).logout();
            } else
            {
                Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
            }
            // Dismissing after either branch means the loading dialog never stays on screen after
            // an error.
            dialog.dismiss();
        }
    }
