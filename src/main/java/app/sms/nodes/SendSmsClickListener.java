/*
 * Turns a tap on a send button into an SMS command. It joins the row's title, the optional spinner
 * choice, an optional duration and the checkbox text. It passes the result to AppUtils.sendSms and
 * shows a toast only when that call returns true. The owner's view supplies the Context for both.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SendSmsClickListener implements View.OnClickListener {

    /**
     * Its showSpinner and showDuration flags decide which inputs are read.
     */
    final SmsSendNodeViewBinder.SmsSendNode node;

    final Spinner spinner;

    final EditText durationInput;

    final CheckBox checkBox;

    final TextView label;

    final SmsSendNodeViewBinder owner;


    SendSmsClickListener(SmsSendNodeViewBinder owner, SmsSendNodeViewBinder.SmsSendNode node, Spinner spinner, EditText durationInput, CheckBox checkBox, TextView label) {
        this.owner = owner;
        this.node = node;
        this.spinner = spinner;
        this.durationInput = durationInput;
        this.checkBox = checkBox;
        this.label = label;
    }

    // Builds the SMS command from the node's title and the chosen options, then sends it
    @Override
    public void onClick(View view) {
        String selected;
        // The spinner text follows the title with no space between them.
        if (this.node.showSpinner) {
            Spinner spinner1 = this.spinner;
            selected = spinner1.getItemAtPosition(spinner1.getSelectedItemPosition()).toString();
        }else{
            selected ="";
        }

        if (this.node.showDuration) {
            String x = this.durationInput.getText().toString();
            // A typed duration is prefixed with >, so 30 becomes >30; an empty one stays empty,
            // but its separating space is still added.
            if(!x.isEmpty()){
                x = ">"+x;
            }
            // Example: title X, no spinner, duration 30 and the box checked with text -d gives X
            // >30 -d.
            if (this.checkBox.isChecked()) {
                if (!AppUtils.sendSms(this.label.getText().toString()+ selected + " " + x+ " " + this.checkBox.getText().toString(), this.owner.getView().getContext()))
                    return;
            } else if (!AppUtils.sendSms(this.label.getText().toString() +selected+ " " + x, this.owner.getView().getContext()))
                return;
        } else if (this.checkBox.isChecked()) {
            if (!AppUtils.sendSms(this.label.getText().toString()+selected+ " " + this.checkBox.getText().toString(), this.owner.getView().getContext()))
                return;
        } else if (!AppUtils.sendSms(this.label.getText().toString() + selected, this.owner.getView().getContext())) {
            return;
        }
        Toast.makeText(owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
    }
}
