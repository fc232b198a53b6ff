/*
 * Error callback for the NCM plan fragment's requests. It logs the Volley error and picks a toast
 * by the response status. On a 401 it clears the stored session, and it then dismisses the loading
 * dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class ProgressErrorListener implements Response.ErrorListener {

    final NcmPlanFragment fragment;
    final ProgressDialog dialog;

    ProgressErrorListener(NcmPlanFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast toast;
        // When error.networkResponse is null, the error's own message is shown instead of a fixed text.
        if(error.networkResponse != null ) {
            // A 401 clears the session rather than logging out; any other status, for example 404
            // or 500, gets the fixed try-later message.
            if (error.networkResponse.statusCode == 401) {
                toast = Toast.makeText(fragment.getActivity(), "Un-Authorized Access", Toast.LENGTH_LONG);
                toast.show();
                SessionManager session = new SessionManager(fragment.getActivity());
                session.clearSession();

            } else {
                toast = Toast.makeText(fragment.getActivity(), "Network Error. Try later.", Toast.LENGTH_LONG);
                toast.show();
            }
        }else{
            toast = Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG);
            toast.show();
        }

        // Runs after every branch, so the dialog closes whichever message was shown.
        dialog.dismiss();
    }
}
