/*
 * Builds the view for a plain profile row in a tree view, showing the item's label and icon glyph
 * with no arrow, and supplies a custom container style.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.github.johnkil.print.PrintView;

import pk.com.galbenia.jazznoclive.R;

public class ProfileNodeViewBinder extends TreeNode.BaseNodeViewHolder<TreeNodeItem> {

    public ProfileNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, TreeNodeItem node_item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_profile_node, null, false);
        TextView nodeValue = (TextView) view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.text);
        PrintView iconView = (PrintView) view.findViewById(R.id.icon);
        // The icon id names a string resource whose text is the glyph that PrintView draws.
        iconView.setIconText(context.getResources().getString(node_item.iconResId));
        return view;
    }

    /**
     * Nothing changes on expand or collapse, since this row has no arrow.
     */
    @Override
    public void toggle(boolean expand) {

    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }
}
