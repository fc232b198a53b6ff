package app.sms.nodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import b.e.a.a.b.a_2;
import b.e.a.a.b.a_2.a_3;

import com.github.johnkil.print.PrintView;

import pk.com.galbenia.jazznoclive.R;

/**
 * Builds a profile row with only an icon and a label, so there is no arrow to update on expand or
 * collapse.
 */
public class ProfileNodeViewBinder extends a_3<TreeNodeItem> {

    public ProfileNodeViewBinder(Context context) {
        super(context);
    }

    @Override
    public View a(a_2 treeNode, TreeNodeItem node_item) {
        LayoutInflater inflater = LayoutInflater.from(e);
        View view = inflater.inflate(R.layout.layout_profile_node, null, false);
        TextView nodeValue = (TextView) view.findViewById(R.id.node_value);
        nodeValue.setText(node_item.text);
        PrintView iconView = (PrintView) view.findViewById(R.id.icon);
        // iconResId must be a string resource; its text is used as the icon glyph.
        iconView.setIconText(e.getResources().getString(node_item.iconResId));
        return view;
    }

    /**
     * Left empty because this row has no expand indicator.
     */
    @Override
    public void a(boolean expand) {

    }

    @Override
    public int a() {
        return R.style.TreeNodeStyleCustom;
    }
}
