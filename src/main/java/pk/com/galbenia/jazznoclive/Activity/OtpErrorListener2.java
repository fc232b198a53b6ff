/*
 * Error handler for OTPVerificationActivity requests. It closes the progress dialog first, then
 * shows Volley's error message as a long toast, with no special handling by status code.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.ProgressDialog;
import android.widget.Toast;


class  OtpErrorListener2 implements Response.ErrorListener {
    final OTPVerificationActivity activity;
    final ProgressDialog dialog;

    OtpErrorListener2(OTPVerificationActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
