/*
 * Handles the server reply to a cell-number check for OTPActivity. When the reply's error flag is
 * false, it opens OTPVerificationActivity with the number and the returned key and closes this
 * screen. When the flag is true, it shows a "not registered" dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AlertDialog;
import com.android.volley.Response;

import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

class OtpResponseListener implements Response.Listener<JSONObject> {
    final OTPActivity activity;
    final String cellNo;
    final ProgressDialog progress;

    OtpResponseListener(OTPActivity oTPActivity, ProgressDialog progressDialog, String str) {
        this.activity = oTPActivity;
        this.progress = progressDialog;
        this.cellNo = str;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // If "error" is missing or not a boolean, getBoolean throws and the catch only closes
            // the dialog, with no message to the user.
            boolean error = response.getBoolean("error");
            this.progress.dismiss();
            if (!error) {
                String apiKey = response.getString("api");
                // The "api" value is sent on as the Token extra together with the CellNo extra.
                // finish() takes OTPActivity off the stack, so Back does not return to it.
                Intent otpV = new Intent(this.activity, OTPVerificationActivity.class);
                otpV.putExtra("CellNo", this.cellNo);
                otpV.putExtra("Token", apiKey);
                this.activity.startActivity(otpV);
                this.activity.finish();
                return;
            }
            // The OK button has no listener, so it only closes the dialog and the user stays on
            // this screen.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
            alertDialog.setMessage("Your cell no is not registered.\nPlease contact OSS team.");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("OK", null);
            alertDialog.create().show();
        } catch (JSONException e) {
            this.progress.dismiss();
        }
    }
}
