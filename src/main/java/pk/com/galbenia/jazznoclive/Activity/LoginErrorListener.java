/*
 * Error handler for the login request. It closes the progress dialog, then shows a long toast
 * whose text depends on the HTTP status.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.ProgressDialog;
import android.widget.Toast;

class LoginErrorListener implements Response.ErrorListener {

    final LoginActivity activity;
    final ProgressDialog dialog;

    LoginErrorListener(LoginActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Default text, replaced only in the 400 branch.
        String msg = "Network Error. Try later.";

        // Dismissed before the status check, so the dialog also closes when there is no
        // networkResponse, as with timeouts or no connection.
        dialog.dismiss();

        // Only a 400 is reported as bad credentials. A null error.networkResponse or any other code gets the
        // generic message.
        if ((error.networkResponse != null) && (error.networkResponse.statusCode == 400)) {
            msg = "The user name or password is incorrect.";
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
