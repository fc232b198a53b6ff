/*
 * Handles a failed request for NcmChangesFragment by logging the error, showing a toast, clearing
 * the stored session when the reply was HTTP 401, and then hiding the caller's progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class ApiErrorListener implements Response.ErrorListener {
    final NcmChangesFragment owner;
    final ProgressDialog dialog;

    ApiErrorListener(NcmChangesFragment o, ProgressDialog d) {
        this.owner = o;
        this.dialog = d;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no reply arrived, such as on a timeout, so it is checked
        // before the status code is read.
        if(error.networkResponse != null && error.networkResponse.statusCode == 401)
        {
            Toast.makeText(owner.getActivity(), "Un-Authorized Access", Toast.LENGTH_LONG).show();
            SessionManager session= new SessionManager(owner.getActivity());
            session.clearSession();
        }
        else
            Toast.makeText(owner.getActivity(), "Network Error. Try later.", Toast.LENGTH_LONG).show();
        // Runs after both branches, so the dialog goes away whichever message was shown.
        dialog.hide();
    }
}
