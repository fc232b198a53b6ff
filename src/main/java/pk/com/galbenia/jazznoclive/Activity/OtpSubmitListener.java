/*
 * Click handler for the OTP button. It reads the entered code and, if the code has at least five
 * characters, asks the activity to register the activity's cell number with it. Shorter input
 * shows a modal alert instead.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AlertDialog;

import android.view.View;
import android.widget.EditText;

class OtpSubmitListener implements View.OnClickListener {

    final OTPVerificationActivity activity;
    final EditText otpInput;

    OtpSubmitListener(OTPVerificationActivity activity, EditText otpInput) {
        this.activity = activity;
        this.otpInput = otpInput;
    }

    @Override
    public void onClick(View v) {
        String otp = otpInput.getText().toString();

        // Length is the only check. For example, "1234" is rejected, while "12345" or anything
        // longer, including non-digits, is passed on.
        if (otp.length() < 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage("Please enter correct OTP");
            builder.setCancelable(false);
            // Because there is no listener, OK simply closes the alert.
            builder.setPositiveButton("OK", null);
            builder.create().show();
        }
        else {
            activity.registerUser(activity.cellNo, otp);
        }
    }
}
