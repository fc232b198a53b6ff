/*
 * Builds a configurable send row: a title plus an optional checkbox, duration box and spinner,
 * each shown or hidden from the node's fields. The send button gets a SendSmsClickListener holding
 * the node and every input. The listener reads only the inputs that the node's flags enable.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import pk.com.galbenia.jazznoclive.R;

public class SmsSendNodeViewBinder extends TreeNode.BaseNodeViewHolder<SmsSendNodeViewBinder.SmsSendNode> {

    public SmsSendNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, SmsSendNode node_item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sms_send_item, null, false);
        TextView nodeValue = view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.title);
        CheckBox chkD = view.findViewById(R.id.chk_d);
        EditText txtDur = view.findViewById(R.id.txtDur);
        Spinner spinner = view.findViewById(R.id.spinner);
        // Fixed choices for the spinner; the selected text is appended straight after the title.
        String[] items = new String[]{"Hub", "Silver", "Platinum"};

        // An empty value hides the checkbox; otherwise the value becomes its text, which the
        // listener appends to the message when checked. The value must not be null.
        if (node_item.value.equals("")) {
            chkD.setVisibility(View.GONE);
        } else {
            chkD.setText(node_item.value);
        }
        if (node_item.showDuration) {
            txtDur.setVisibility(View.VISIBLE);
        } else {
            txtDur.setVisibility(View.GONE);
        }
        // Without this flag the spinner gets no adapter and keeps its layout visibility; the
        // listener does not read it in that case.
        if (node_item.showSpinner) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_dropdown_item,
                    items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setVisibility(View.VISIBLE);

        }
        Button btnSend = view.findViewById(R.id.btSMS);
        btnSend.setOnClickListener(new SendSmsClickListener(this,node_item,spinner,txtDur,chkD,nodeValue));
        return view;
    }

    /**
     * Row data; value serves as both the checkbox label and the text it sends.
     */
    public static class SmsSendNode {
        public String title;
        public String value;
        boolean showDuration;
        boolean showSpinner;

        public SmsSendNode(String title, String value, boolean showDuration, boolean showSpinner) {
            this.title = title;
            this.value = value;
            this.showDuration = showDuration;
            this.showSpinner = showSpinner;
        }
    }
}
