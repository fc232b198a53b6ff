/*
 * Success handler for the login request. It closes the dialog, reads access_token and expires_in
 * from the reply, and passes them with the cell number to the activity's fetchUserDetails as the
 * next step.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;
    final ProgressDialog dialog;
    final String cellNo;

    LoginResponseListener(LoginActivity activity, ProgressDialog dialog, String cellNo) {
        this.activity = activity;
        this.dialog = dialog;
        this.cellNo = cellNo;
    }

    @Override
    public void onResponse(JSONObject resp) {
        dialog.dismiss();

        try {
            // Both keys must be present. If either is missing, getString throws, only a toast with
            // the message is shown, and fetchUserDetails is not called.
            String token = resp.getString("access_token");
            // Read as text even when the value is numeric; for example, 3600 becomes "3600".
            String exp = resp.getString("expires_in");
            activity.fetchUserDetails(cellNo, token, exp);
        }
        catch (JSONException ex) {
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
