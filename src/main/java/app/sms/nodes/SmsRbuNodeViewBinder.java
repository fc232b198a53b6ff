/*
 * Builds a tree row with a title, a checkbox and a region spinner, and wires its send button to
 * SmsRbuClickListener. The node sets the spinner's entries through its type. The title shown here
 * is the prefix the listener tests.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;


import pk.com.galbenia.jazznoclive.R;

public class SmsRbuNodeViewBinder extends TreeNode.BaseNodeViewHolder<SmsRbuNodeViewBinder.SmsRbuNode> {

    public SmsRbuNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, SmsRbuNode node_item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sms_send_rbu_item, null, false);
        TextView nodeValue = view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.title);
        CheckBox chkD = view.findViewById(R.id.chk_d);
        // This is display text only; the listener appends fixed flags, not this label.
        chkD.setText(node_item.checkLabel);
        // Null unless the node's type was RBU or Comm.
        String[] items = node_item.options;
        Spinner spinner = view.findViewById(R.id.sprbu);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        Button btnSend = view.findViewById(R.id.btSMS);
        btnSend.setOnClickListener(new SmsRbuClickListener(this, spinner, chkD, nodeValue));
        return view;
    }

    /**
     * Row data; the constructor turns the type into the option list.
     */
    public static class SmsRbuNode {
        public String title;
        public String checkLabel;
        String[] options;

        public SmsRbuNode(String title, String checkLabel, String type) {
            this.title = title;
            this.checkLabel = checkLabel;
            // RBU gives four entries and Comm gives fourteen; any other type leaves options null.
            if (type.equals("RBU")) {
                options = new String[]{"C-A", "C-B", "S", "N"};
            } else if (type.equals("Comm")) {
                options = new String[]{"C1", "C2", "C3", "C4", "C5", "C6", "N1", "N2", "N3", "S1", "S2", "S3", "S4", "S5"};
            }
        }


    }
}
