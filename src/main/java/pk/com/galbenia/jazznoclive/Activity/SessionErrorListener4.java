/*
 * Error handler for the alarms trend fragment's requests. It logs the error, then on a 401 reports
 * that the session expired and logs out, and otherwise shows a network error toast. The dialog
 * closes afterwards in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener4 implements Response.ErrorListener {
    final VslaAlarmsTrendFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener4 (VslaAlarmsTrendFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Written only when Volley's debug logging is enabled.
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Only a 401 logs the user out. A null error.networkResponse, or any other code, shows the generic
        // network message.
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // Uses the application context. getActivity() must be non-null here, so the fragment
            // has to still be attached when the error arrives.
            SessionManager session = new SessionManager(fragment.getActivity().getApplicationContext());
            session.logout();
        } else
        {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Placed after the if, so both branches close the dialog.
        dialog.dismiss();
    }

}
