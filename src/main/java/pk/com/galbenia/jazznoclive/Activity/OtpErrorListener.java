/*
 * Volley error listener for the OTP screen. A 404 status is shown as an invalid cell number, and
 * every other failure as a network error. The loading dialog is closed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.ProgressDialog;
import android.widget.Toast;

class OtpErrorListener implements Response.ErrorListener
{
    final OTPActivity activity;
    final ProgressDialog dialog;
    OtpErrorListener(final OTPActivity otpActivity,final ProgressDialog dialog)
    {
        this.activity = otpActivity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // errors without a server response (e.g. no connection) carry no status code
        if (error.networkResponse != null && error.networkResponse.statusCode == 404)
            Toast.makeText(this.activity, (CharSequence) "Given cell no is not valid", Toast.LENGTH_LONG).show();
        else
        Toast.makeText(this.activity,(CharSequence)"Network Error",Toast.LENGTH_LONG).show();
        // Dismissal happens on both branches, so a failed OTP request always ends the loading
        // state.
        dialog.dismiss();
    }
}
