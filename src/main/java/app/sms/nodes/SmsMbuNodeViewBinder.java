/*
 * Builds a tree row with a title, a text box and a send button, and wires the button to
 * SmsMbuClickListener with the box and the title view. The node's type decides how the box is set
 * up: MBU gets a dropdown of suggestions from a string array resource, SiteCode gets only a hint,
 * and other types get neither.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;


import java.util.Arrays;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class SmsMbuNodeViewBinder extends TreeNode.BaseNodeViewHolder<SmsMbuNodeViewBinder.SmsMbuNode> {

    public SmsMbuNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, SmsMbuNode node_item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sms_send_mbu_item, null, false);
        TextView nodeValue = view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.title);
        AutoCompleteTextView mbuList = view.findViewById(R.id.mbu_list);
        // Loaded for every row, though only the MBU branch uses it.
        String[] items = context.getResources().getStringArray(R.array.mbu_list);

        // The type is compared by calling equals on the node's field, so it must not be null.
        if (node_item.type.equals("MBU")) {
            mbuList.setHint("MBU");
            List<String> mbus = Arrays.asList(items);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                    android.R.layout.simple_dropdown_item_1line,
                    mbus);
            mbuList.setAdapter(adapter);
        }else if(node_item.type.equals("SiteCode")){
            mbuList.setHint("Site Code");
        }

        Button btnSend = view.findViewById(R.id.btSMS);

        // The title view is passed as the label, so its text is what the listener tests for EAS,
        // SD or CA.
        btnSend.setOnClickListener(new SmsMbuClickListener(this, mbuList,nodeValue));
        return view;
    }

    /**
     * Row data: the title that is shown and sent as the message prefix, and the type that sets up
     * the input.
     */
    public static class SmsMbuNode {
        String title;
        String type;

        public SmsMbuNode(String title,String type){
            this.title=title;
            this.type=type;
        }
    }
}
