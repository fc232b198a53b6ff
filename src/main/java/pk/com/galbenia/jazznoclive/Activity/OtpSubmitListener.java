package pk.com.galbenia.jazznoclive.Activity;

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

        // Only inputs shorter than five characters are rejected. Anything longer goes to
        // registerUser as typed.
        if (otp.length() < 5) {
            android.support.v7.app.m.a_2 builder = new android.support.v7.app.m.a_2(this.activity);
            builder.a("Please enter correct OTP");
            builder.a(false);
            builder.b("OK", null);
            builder.a().show();
        }
        else {
            activity.registerUser(activity.cellNo, otp);
        }
    }
}
