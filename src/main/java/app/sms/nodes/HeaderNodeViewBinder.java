/*
 * Builds the view for an expandable header row in a tree view: a label and an icon glyph from the
 * node item, plus an arrow that points right or down as the node collapses or expands.
 * createNodeView stores the arrow view in a field, so it has to run before toggle.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.github.johnkil.print.PrintView;

import pk.com.galbenia.jazznoclive.R;

public class HeaderNodeViewBinder extends TreeNode.BaseNodeViewHolder<TreeNodeItem> {
    /**
     * Held so that toggle can update the arrow drawn by createNodeView.
     */
    private PrintView arrowIcon;

    public HeaderNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode treeNode, TreeNodeItem node_item) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_header_node, null, false);
        TextView nodeValue = (TextView) view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.text);
        PrintView iconView = (PrintView) view.findViewById(R.id.icon);
        iconView.setIconText(context.getResources().getString(node_item.iconResId));
        arrowIcon = (PrintView) view.findViewById(R.id.arrow_icon);
        // Leaves cannot expand, so their arrow is made invisible but still takes up its space.
        if (treeNode.isLeaf()) {
            arrowIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void toggle(boolean expand) {
        // The arrow points down when expanded and right when collapsed.
        arrowIcon.setIconText(context.getResources().getString(expand ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
    }
}
