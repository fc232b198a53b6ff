/*
 * Sends an SMS combining a row's title with the selected region. The suffix is chosen from the
 * title's prefix and the checkbox. The toast appears only when AppUtils.sendSms returns true, and
 * the owner's view supplies the Context.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SmsRbuClickListener implements View.OnClickListener {
    final SmsRbuNodeViewBinder owner;
    final Spinner spinner;
    final CheckBox checkBox;
    final TextView label;

    SmsRbuClickListener(SmsRbuNodeViewBinder owner, Spinner spinner, CheckBox checkBox, TextView label) {
        this.owner = owner;
        this.spinner = spinner;
        this.checkBox = checkBox;
        this.label = label;
    }

    // Builds the SMS command from the node's title and the selected region, then sends it
    @Override
    public void onClick(View view) {
        // Read by position through the adapter, so the spinner needs the items set by the binder.
        String selected = this.spinner.getItemAtPosition(this.spinner.getSelectedItemPosition()).toString();
        boolean checked = this.checkBox.isChecked();
        String message = "";
        // The box's own text is not sent; checking it adds a fixed -d. Example: title EASX with
        // region C-A gives EASX-C-A >120 -d when checked and EASX-C-A >120 when unchecked.
        if (checked) {
            // Titles starting with neither EAS nor SD leave the message empty, and it is still
            // handed to sendSms.
            if (this.label.getText().toString().startsWith("EAS"))
                message = this.label.getText().toString() + "-" + selected + " >120 -d";
            else if (this.label.getText().toString().startsWith("SD"))
                message = this.label.getText().toString() + "-" + selected + " -d";

            if (!AppUtils.sendSms(message, this.owner.getView().getContext()))
                return;
        } else {
            // Same layouts as the checked branch without the trailing -d, e.g. SDX with region N
            // gives SDX-N.
            if (this.label.getText().toString().startsWith("EAS")) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.label.getText().toString());
                builder.append("-");
                builder.append(selected);
                builder.append(" >120");
                message = builder.toString();
            } else if (this.label.getText().toString().startsWith("SD")) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.label.getText().toString());
                builder.append("-");
                builder.append(selected);
                message = builder.toString();
            }
            if (!AppUtils.sendSms(message, this.owner.getView().getContext()))
                return;
        }
        Toast.makeText(this.owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
    }
}
