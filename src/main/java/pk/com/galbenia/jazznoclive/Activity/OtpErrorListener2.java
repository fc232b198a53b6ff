package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import b.a.a.s.a_2;
import b.a.a.x;

/**
 * OTP error handler. The dialog closes first, and the error's own message is shown whatever its
 * status.
 */
class  OtpErrorListener2 implements a_2 {
    final OTPVerificationActivity activity;
    final ProgressDialog dialog;

    OtpErrorListener2(OTPVerificationActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(x error) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
