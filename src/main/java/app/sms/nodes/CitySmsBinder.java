/*
 * Inflates the row for one tree node that sends a city-based SMS: the label shows the CityItem
 * title, an autocomplete offers cities from a string array resource, and vendor and priority
 * spinners are bound and shown per the item's flags. The send button's SendSmsClickListener2 gets
 * the city field, both spinners, the checkbox, the label and the item, and builds the message from
 * them on click.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class CitySmsBinder extends TreeNode.BaseNodeViewHolder<CitySmsBinder.CityItem> {


    /**
     * Relies on the context field inherited from TreeNode.BaseNodeViewHolder, set by this super
     * call, for inflating and building adapters.
     */
    public CitySmsBinder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode holder, CityItem item) {
        View v = LayoutInflater.from(context).inflate(R.layout.send_sms_city_item, null, false);
        TextView tvname = (TextView) v.findViewById(R.id.node_value);
        String title = item.title;
        tvname.setText(title);
        AutoCompleteTextView autocl = (AutoCompleteTextView) v.findViewById(R.id.city_list);


        String[] cities = context.getResources().getStringArray(R.array.city_list);
        EditText txtdur = (EditText) v.findViewById(R.id.txtDur);
        // The duration field is hidden with GONE when showDuration is false; it is not handed to
        // the click listener, so its value is never read here.
        if (!item.showDuration) txtdur.setVisibility(View.GONE);
        CheckBox cb = (CheckBox) v.findViewById(R.id.chk_d);

        cb.setText(item.checkLabel);
        String s[] = {"ZTE", "Huawei",};

        Spinner cmbvndoors = (Spinner) v.findViewById(R.id.spvendor);
        String s2[] = {"Gold", "Platinum",};
        Spinner cmbpriority = (Spinner) v.findViewById(R.id.spPri);

        // Both spinners receive non-empty adapters regardless of visibility, so each starts with
        // its first entry selected and getSelectedItem in the listener returns a value even when a
        // spinner is not shown.
        if (item.showVendor)
            cmbvndoors.setVisibility(View.VISIBLE);
        if (item.showPriority)
            cmbpriority.setVisibility(View.VISIBLE);

        ArrayAdapter aa = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, s);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        cmbvndoors.setAdapter(aa);
        ArrayAdapter aa2 = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, s2);
        aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        cmbpriority.setAdapter(aa2);

        // The city list is offered as suggestions only; the field still accepts free text, which
        // the listener checks for length.
        autocl.setHint("City");
        List<String> cityList = Arrays.asList(cities);
        autocl.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, cityList));

        android.widget.Button button = (android.widget.Button) v.findViewById(R.id.btSMS);
        button.setOnClickListener(new SendSmsClickListener2(this, autocl, cmbvndoors, cmbpriority, cb, tvname, item));
        return v;
    }

    public static class CityItem {
        public String title;
        public String checkLabel;

        public boolean showDuration;
        public boolean showPriority;
        public boolean showVendor;

        public CityItem(String title, String checkLabel, boolean showDuration, boolean showVendor, boolean showPriority) {
            this.title = title;
            this.checkLabel = checkLabel;
            this.showDuration = showDuration;
            this.showVendor = showVendor;
            this.showPriority = showPriority;
        }
    }
}
