package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

class OtpSubmitClickListener implements View.OnClickListener {
    final OTPActivity activity;
    final TextView cellNoView;

    OtpSubmitClickListener(OTPActivity oTPActivity, TextView textView) {
        this.activity = oTPActivity;
        this.cellNoView = textView;
    }

    @Override
    public void onClick(View v) {
        String cellNo = this.cellNoView.getText().toString();
        // Only the length is checked. Input of 12 or more characters is submitted; shorter input
        // stops here behind a dialog.
        if (cellNo.length() < 12) {
            android.support.v7.app.m.a_2 alertDialog = new android.support.v7.app.m.a_2(this.activity);
            alertDialog.a("Please enter valid cell no");
            alertDialog.a(false);
            alertDialog.b("OK", null);
            alertDialog.a().show();
            return;
        }
        this.activity.requestValidation(cellNo);
    }
}
