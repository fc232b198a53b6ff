/*
 * Data for header and profile rows: an icon string resource id and a label.
 */
package app.sms.nodes;

public class TreeNodeItem {
    public int iconResId;
    public String text;

    public TreeNodeItem(int iconResId, String text) {
        this.iconResId = iconResId;
        this.text = text;
    }
}
