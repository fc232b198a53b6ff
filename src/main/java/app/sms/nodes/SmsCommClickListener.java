/*
 * Sends an aging query SMS built from a row's title and inputs. The aging box is validated first:
 * blank is allowed, and anything else must be a whole number of at least 120, which is then
 * prefixed with >. The node's flags then pick the target source (type spinner, typed text or none)
 * and an optional vendor or priority part. The message goes through AppUtils.sendSms, with a toast
 * only when that call returns true.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SmsCommClickListener implements View.OnClickListener {

    /**
     * Its show flags choose which spinners or inputs feed the message.
     */
    final AgingSmsBinder.AgingItem node;

    final Spinner typeSpinner;

    final Spinner detailSpinner;

    final Spinner prioritySpinner;

    final AutoCompleteTextView mbuInput;

    final EditText agingInput;

    final CheckBox checkBox;

    final TextView label;

    final AgingSmsBinder owner;


    SmsCommClickListener(AgingSmsBinder owner, TextView label, CheckBox checkBox, EditText agingInput, AgingSmsBinder.AgingItem node, Spinner typeSpinner, Spinner detailSpinner, Spinner prioritySpinner, AutoCompleteTextView mbuInput) {
        this.owner = owner;
        this.label = label;
        this.checkBox = checkBox;
        this.agingInput = agingInput;
        this.node = node;
        this.typeSpinner = typeSpinner;
        this.detailSpinner = detailSpinner;
        this.prioritySpinner = prioritySpinner;
        this.mbuInput = mbuInput;
    }

    // Builds the SMS command from the title, the chosen target, vendor or priority and the aging, then sends it
    @Override
    public void onClick(View view) {
        String message = "";
        boolean detailed = this.checkBox.isChecked();
        // The flag is joined after a separating space, so a checked box leaves two spaces before
        // -d.
        String detailFlag = " -d";
        String extra = "";
        if (!detailed)
            detailFlag = "";
        String aging = this.agingInput.getText().toString();
        if (!aging.equals("")) {
            int agingValue;
            try {
                agingValue = Integer.parseInt(aging);
            } catch (NumberFormatException e) {
                Toast.makeText(this.owner.context, "Aging must be a whole number", Toast.LENGTH_LONG).show();
                return;
            }
            // Values below 120 are rejected, so 120 itself passes; both error paths return before
            // anything is sent.
            if (agingValue < 120) {
                Toast.makeText(this.owner.context, "Aging must be greater then 120", Toast.LENGTH_LONG).show();
                return;
            }
            aging = ">" + aging;
        }
        AgingSmsBinder.AgingItem item = this.node;
        // Either option flag takes the target from the type spinner, and this branch wins over
        // showMbu when both are set.
        if (item.showOptions || item.showBuOptions) {
            String target = this.typeSpinner.getSelectedItem().toString();
            item = this.node;
            // Vendor is checked before priority, so a node with both flags gets only the vendor
            // part. Example: title T, target A, vendor V, aging 150 and the box checked gives T A
            // V >150  -d.
            if (item.showVendor) {
                extra = this.detailSpinner.getSelectedItem().toString();
                message = this.label.getText().toString() + " " + target + " " + extra + " " + aging + " " + detailFlag;
            } else if (item.showPriority) {
                extra = this.prioritySpinner.getSelectedItem().toString();
                // The priority choice is tagged, so a selection P appears as pri:P.
                message = this.label.getText().toString() + " " + target + " pri:" + extra + " " + aging + " " + detailFlag;
            } else {
                message = this.label.getText().toString() + " " + target + " " + aging + " " + detailFlag;
            }
        } else if (this.node.showMbu) {
            // Here the target is free text typed into the autocomplete box, used exactly as
            // entered.
            String target = this.mbuInput.getText().toString();
            item = this.node;
            if (item.showVendor) {
                extra = this.detailSpinner.getSelectedItem().toString();
                message = this.label.getText().toString() + " " + target + " " + extra + " " + aging + " " + detailFlag;
            } else if (item.showPriority) {
                extra = this.prioritySpinner.getSelectedItem().toString();
                message = this.label.getText().toString() + " " + target + " pri:" + extra + " " + aging + " " + detailFlag;
            } else {
                message = this.label.getText().toString() + " " + target + " " + aging + " " + detailFlag;
            }
        } else {
            // With no target flags, only the title, aging and detail flag are sent.
            message = this.label.getText().toString() + " " + aging + " " + detailFlag;
        }

        if (AppUtils.sendSms(message, this.owner.context))
            Toast.makeText(this.owner.context, "Message Sent", Toast.LENGTH_LONG).show();
    }
}
