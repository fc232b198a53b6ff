/*
 * Submit handler for OTPActivity that reads the typed cell number and starts validation only when
 * the number is long enough.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AlertDialog;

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
        // Only the length is checked: fewer than 12 characters is refused with a dialog, and any
        // text of 12 or more characters, digits or not, is sent on.
        if (cellNo.length() < 12) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
            alertDialog.setMessage("Please enter valid cell no");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("OK", null);
            alertDialog.create().show();
            return;
        }
        // OTPActivity.requestValidation receives the raw text without trimming.
        this.activity.requestValidation(cellNo);
    }
}
