/*
 * Volley error handler for EvcTrendFragment requests. A 401 reply shows a re-login toast and logs
 * out through SessionManager using the fragment's activity. Any other failure shows "Network
 * Error". The progress dialog is dismissed afterwards in either case.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.SessionManager;

class LiveErrorListener2 implements Response.ErrorListener {
    final EvcTrendFragment owner;
    final ProgressDialog pd;

    LiveErrorListener2(EvcTrendFragment evcTrendFragment, ProgressDialog progressDialog) {
        owner = evcTrendFragment;
        pd = progressDialog;
    }

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply came back, so it is tested before the status
        // code.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(owner.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(owner.getActivity()).logout();
        } else {
            Toast.makeText(owner.getActivity(), "Network Error", 1).show();
        }
        pd.dismiss();
    }
}
