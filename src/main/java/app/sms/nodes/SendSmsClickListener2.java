/*
 * Click handler for a city SMS row: it validates the typed city, reads vendor and priority,
 * composes a message from the node label and passes it with a context to AppUtils.sendSms, then
 * shows a toast if that call returns true. All widgets are captured by reference in the
 * constructor, so their current values are read on each click.
 */
package app.sms.nodes;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

class SendSmsClickListener2 implements View.OnClickListener {
    final AutoCompleteTextView input;
    final Spinner vendorSpinner, prioritySpinner;
    final CheckBox checkBox;
    final TextView messageView;
    final CitySmsBinder.CityItem item;
    final CitySmsBinder owner;

    SendSmsClickListener2(CitySmsBinder owner, AutoCompleteTextView input, Spinner vendorSpinner, Spinner prioritySpinner, CheckBox checkBox, TextView messageView, CitySmsBinder.CityItem item) {
        this.owner = owner;
        this.input = input;
        this.vendorSpinner = vendorSpinner;
        this.prioritySpinner = prioritySpinner;
        this.checkBox = checkBox;
        this.messageView = messageView;
        this.item = item;
    }

    @Override
    public void onClick(View view1) {

        String city = input.getText().toString();
        String vendor = "";
        String priority = "";
        // Anything shorter than three characters is rejected, the empty case included; for example
        // "AB" shows the toast and nothing else happens.
        if (city.equals("") || city.length() < 3) {
            Toast.makeText(owner.getView().getContext(), "Please enter valid city", Toast.LENGTH_LONG).show();
        } else {
            vendor = vendorSpinner.getSelectedItem().toString();
            priority = prioritySpinner.getSelectedItem().toString();
            String message = "";
            if (checkBox.isChecked()) {

                // Only a label starting with SD gets the city appended, with no space inserted
                // between them, and showVendor takes precedence over showPriority. Example: label
                // "SD1 ", city "Abcd", vendor ZTE, checkbox ticked gives "SD1 Abcd ZTE -d".
                if (messageView.getText().toString().startsWith("SD")) {
                    if (item.showVendor)
                        message = messageView.getText().toString() + city + " " + vendor;
                    else if (item.showPriority)
                        message = messageView.getText().toString() + city + " pri:" + priority;
                    else
                        message = messageView.getText().toString() + city;
                    message += " -d";
                }
                // A false result returns before the "Message Sent" toast.
                if (!AppUtils.sendSms(message, owner.getView().getContext())) return;
                Toast.makeText(owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
            } else {
                // Same composition as the checked branch, minus the " -d" suffix.
                if (messageView.getText().toString().startsWith("SD")) {
                    if (item.showVendor)
                        message = messageView.getText().toString() + city + " " + vendor;
                    else if (item.showPriority)
                        message = messageView.getText().toString() + city + " pri:" + priority;
                    else
                        message = messageView.getText().toString() + city;
                }
                if (!AppUtils.sendSms(message, owner.getView().getContext())) return;
                Toast.makeText(owner.getView().getContext(), "Message Sent", Toast.LENGTH_LONG).show();
            }
        }

    }
}
