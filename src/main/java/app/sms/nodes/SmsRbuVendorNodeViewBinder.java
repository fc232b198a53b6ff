/*
 * Builds a tree row with a title, a checkbox, a region spinner and a vendor spinner, and wires its
 * send button to SmsRbuVendorClickListener. The region list comes from the node's type, while the
 * vendor list is fixed in code. The title shown here is the prefix the listener tests.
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

public class SmsRbuVendorNodeViewBinder extends TreeNode.BaseNodeViewHolder<SmsRbuVendorNodeViewBinder.SmsRbuVendorNode> {

    public SmsRbuVendorNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, SmsRbuVendorNodeViewBinder.SmsRbuVendorNode node_item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.send_sms_rbu_vendor_item, null, false);
        TextView nodeValue = view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.title);
        CheckBox chkD = view.findViewById(R.id.chk_d);
        // This is display text only; the listener sends fixed flags instead.
        chkD.setText(node_item.checkLabel);
        // Null unless the node's type was RBU or Comm.
        String[] items = node_item.options;
        Spinner rbuSpinner = view.findViewById(R.id.sprbu);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rbuSpinner.setAdapter(adapter);
        // Three fixed vendor names, the same for every row; the selected one is sent after the
        // region, separated by a space.
        String[] vendors = new String[]{"Mobiserve", "ZTE", "Huawei"};

        Spinner vendorSpinner = view.findViewById(R.id.spvendor);
        ArrayAdapter<String> vendorAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item,
                vendors);
        vendorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vendorSpinner.setAdapter(vendorAdapter);

        Button btnSend = view.findViewById(R.id.btSMS);
        btnSend.setOnClickListener(new SmsRbuVendorClickListener(this, rbuSpinner,vendorSpinner, chkD, nodeValue));
        return view;
    }

    public static class SmsRbuVendorNode {
        public String title;
        public String checkLabel;
        String[] options;

        /**
         * RBU yields four region entries and Comm yields fourteen; other types leave options null.
         */
        public SmsRbuVendorNode(String title, String checkLabel, String type) {
            this.title = title;
            this.checkLabel = checkLabel;
            if (type.equals("RBU")) {
                options = new String[]{"C-A", "C-B", "S", "N"};
            } else if (type.equals("Comm")) {
                options = new String[]{"C1", "C2", "C3", "C4", "C5", "C6", "N1", "N2", "N3", "S1", "S2", "S3", "S4", "S5"};
            }
        }


    }
}
