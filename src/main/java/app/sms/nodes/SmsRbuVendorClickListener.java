/*
 * Sends an SMS combining a row's title with the selected region and vendor, formatted by the
 * title's prefix and the checkbox. Each branch sends through AppUtils.sendSms and shows its own
 * toast only when that call returns true. The owner's view supplies the Context.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SmsRbuVendorClickListener  implements View.OnClickListener {

    final SmsRbuVendorNodeViewBinder owner;
    final Spinner rbuSpinner;
    final Spinner vendorSpinner;
    final CheckBox checkBox;
    final TextView label;

    SmsRbuVendorClickListener(SmsRbuVendorNodeViewBinder owner, Spinner rbuSpinner,Spinner vendorSpinner, CheckBox checkBox, TextView label) {
        this.owner = owner;
        this.rbuSpinner = rbuSpinner;
        this.vendorSpinner = vendorSpinner;
        this.checkBox = checkBox;
        this.label = label;
    }

    // Builds the SMS command from the node's title, the selected region and vendor, then sends it
    @Override
    public void onClick(View view) {
        // Both spinners are read by selected position, so each needs the items set by the binder.
        String rbu = this.rbuSpinner.getItemAtPosition(this.rbuSpinner.getSelectedItemPosition()).toString();
        String vendor = this.vendorSpinner.getItemAtPosition(this.vendorSpinner.getSelectedItemPosition()).toString();
        boolean checked = this.checkBox.isChecked();
        String message = "";
        // Checking the box adds a fixed -d whatever its label says. Example: title EASX, region
        // C-A and vendor V, checked, gives EASX-C-A V >120 -d.
        if (checked) {
            // Titles with neither an EAS nor an SD prefix leave the message empty, and it is still
            // passed to sendSms.
            if (this.label.getText().toString().startsWith("EAS"))
                message = this.label.getText().toString() + "-" + rbu +" "+vendor+ " >120 -d";
            else if (this.label.getText().toString().startsWith("SD"))
                message = this.label.getText().toString() + "-" + rbu+" "+vendor + " -d";

            if (AppUtils.sendSms(message, this.owner.getView().getContext()))
                Toast.makeText(this.owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
        } else {
            // Same layouts as the checked branch without -d, e.g. SDX with region S and vendor V
            // gives SDX-S V.
            if (this.label.getText().toString().startsWith("EAS")) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.label.getText().toString());
                builder.append("-");
                builder.append(rbu);
                builder.append(" ");
                builder.append(vendor);
                builder.append(" >120");
                message = builder.toString();
            } else if (this.label.getText().toString().startsWith("SD")) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.label.getText().toString());
                builder.append("-");
                builder.append(rbu);
                builder.append(" ");
                builder.append(vendor);
                message = builder.toString();
            }
            if (AppUtils.sendSms(message, this.owner.getView().getContext()))
                Toast.makeText(this.owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
        }
    }
}
