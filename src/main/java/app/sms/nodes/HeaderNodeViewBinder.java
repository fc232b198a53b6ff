package app.sms.nodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import b.e.a.a.b.a_2;
import b.e.a.a.b.a_2.a_3;

import com.github.johnkil.print.PrintView;

import pk.com.galbenia.jazznoclive.R;

public class HeaderNodeViewBinder extends a_3<TreeNodeItem> {
    /**
     * Holds the arrow of the most recently built view only; every new view replaces it, so
     * a(expand) updates that last view's arrow.
     */
    private PrintView arrowIcon;

    public HeaderNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View a(a_2 treeNode, TreeNodeItem node_item) {
        LayoutInflater layoutInflater = LayoutInflater.from(e);
        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        View view = layoutInflater.inflate(R.layout.layout_header_node, null, false);
        TextView nodeValue = (TextView) view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.text);
        PrintView iconView = (PrintView) view.findViewById(R.id.icon);
        // iconResId names a string resource whose text is shown as the icon glyph.
        iconView.setIconText(e.getResources().getString(node_item.iconResId));
        arrowIcon = (PrintView) view.findViewById(R.id.arrow_icon);
        // The arrow is hidden only when g() is true; otherwise it keeps the layout's visibility.
        if (treeNode.g()) {
            arrowIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void a(boolean expand) {
        arrowIcon.setIconText(e.getResources().getString(expand ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
    }
}
