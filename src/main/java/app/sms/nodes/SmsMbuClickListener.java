/*
 * Sends an SMS made from a row's title and a typed code, with the title's leading letters choosing
 * the format. A toast is shown when AppUtils.sendSms returns true.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SmsMbuClickListener implements View.OnClickListener {

    final AutoCompleteTextView input;

    final TextView label;

    final SmsMbuNodeViewBinder owner;

    SmsMbuClickListener(SmsMbuNodeViewBinder owner, AutoCompleteTextView input, TextView label) {
        this.owner = owner;
        this.input = input;
        this.label = label;
    }

    // Builds the SMS command from the node's title and the entered code, then sends it
    @Override
    public void onClick(View view) {
        String message = "";
        String code = this.input.getText().toString();
        // Prefixes are tested in order EAS, SD, CA. EAS appends the code directly plus a fixed
        // >120 -d, SD appends it directly, and CA adds a space first. Any other title leaves the
        // message empty, and it is still passed to sendSms.
        if (this.label.getText().toString().startsWith("EAS")) {
            message = this.label.getText().toString() + code + " >120 -d";
        } else if (this.label.getText().toString().startsWith("SD")) {
            message = this.label.getText().toString() + code;
        } else if (this.label.getText().toString().startsWith("CA")) {
            message = this.label.getText().toString() + " " + code;
        }

        if (AppUtils.sendSms(message, this.owner.getView().getContext()))
            Toast.makeText(this.owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
    }
}
