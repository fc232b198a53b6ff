/*
 * Volley error callback for the trend analysis fragment. It logs the error, then either logs the
 * user out through SessionManager or shows a network toast. It dismisses the progress dialog after
 * either branch.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class FragmentErrorListener4 implements Response.ErrorListener {
    final TrendAnalysisFragment fragment;
    final ProgressDialog dialog;

    FragmentErrorListener4(TrendAnalysisFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.networkResponse.statusCode logs the user out. Anything else shows the network message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            // SessionManager is built on the application context rather than on the fragment's
            // activity. getActivity() must still be non-null, so the fragment has to be attached
            // when the error arrives.
            SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
            sessionManager.logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
