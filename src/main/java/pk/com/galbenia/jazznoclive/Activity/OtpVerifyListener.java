/*
 * Handles the OTP verification reply. The "error" flag chooses between saving registration data
 * and moving to login, or showing the server's message in a modal alert. The dialog is closed on
 * both branches and when the reply cannot be parsed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AlertDialog;
import com.android.volley.Response;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

class OtpVerifyListener implements Response.Listener<JSONObject> {
    final OTPVerificationActivity activity;
    final ProgressDialog dialog;
    final SharedPreferences preferences;
    final String cellNo;

    OtpVerifyListener(OTPVerificationActivity activity, ProgressDialog dialog, SharedPreferences preferences, String cellNo) {
        this.activity = activity;
        this.dialog = dialog;
        this.preferences = preferences;
        this.cellNo = cellNo;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Read before the dialog is dismissed. A missing or non-boolean "error" jumps to the
            // catch, which closes the dialog without any message.
            boolean err = response.getBoolean("error");
            dialog.dismiss();
            if (!err) {
                SharedPreferences.Editor editor = preferences.edit();
                // firstRun=false and the cell number are saved to the shared preferences.
                editor.putBoolean("firstRun", false);
                editor.putString("CellNo", cellNo);

                // commit writes synchronously, before the activity switch.
                editor.commit();

                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // finish removes this screen, so Back from login does not return to OTP entry.
                activity.finish();
            } else {
                // If message is missing, getString throws and the catch closes the dialog
                // silently, so no alert appears.
                String msg = response.getString("message");
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // For example, a message "Invalid OTP" is shown as "Invalid OTP. Try again.".
                builder.setMessage(msg + ". Try again.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", null);
                builder.create().show();
            }
        } catch (JSONException ex) {
            dialog.dismiss();
        }
    }
}
