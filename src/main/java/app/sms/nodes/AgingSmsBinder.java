/*
 * Builds the row view for one tree node in an SMS form: createNodeView inflates a layout, labels
 * it from an AgingItem, and shows or fills an option spinner, an MBU autocomplete, a vendor
 * spinner and a priority spinner according to the item's flags. AgingItem carries those flags and
 * picks the option list in its constructor. The send button's listener receives this binder, the
 * label, checkbox, duration field, item, all three spinners and the autocomplete, so every widget
 * it reads is wired here before the view is returned.
 */
package app.sms.nodes;

import com.unnamed.b.atv.model.TreeNode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class AgingSmsBinder extends TreeNode.BaseNodeViewHolder<AgingSmsBinder.AgingItem> {

    /**
     * Set from the constructor and used for inflating, resources and adapters in createNodeView.
     */
    Context context;

    public AgingSmsBinder(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View createNodeView(TreeNode holder, AgingItem item) {


        View v = LayoutInflater.from(context).inflate(R.layout.send_sms_aging, null, false);
        TextView tvname = (TextView) v.findViewById(R.id.node_value);
        tvname.setText(item.title);
        AutoCompleteTextView autocl = (AutoCompleteTextView) v.findViewById(R.id.mbu_list);
        Spinner spcl = (Spinner) v.findViewById(R.id.sprbu);

        // The option spinner is made visible and bound only when one of the two option flags is
        // set; with neither, options is null and the spinner is left as the layout defines it.
        if (item.showOptions || item.showBuOptions) {
            spcl.setVisibility(View.VISIBLE);
            String[] ot;
            ot = item.options;
            ArrayAdapter otAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, ot);
            otAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spcl.setAdapter(otAdapter);

        }

        String[] mbuNames = context.getResources().getStringArray(R.array.mbu_list);
        // MBU names come from a string array resource and are offered as autocomplete suggestions
        // only when showMbu is set.
        if (item.showMbu) {
            autocl.setVisibility(View.VISIBLE);
            autocl.setHint("MBU");
            List<String> mbuList = Arrays.asList(mbuNames);
            autocl.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, mbuList));
        }
        EditText txtdur = (EditText) v.findViewById(R.id.txtDur);

        CheckBox cb = (CheckBox) v.findViewById(R.id.chk_d);
        cb.setText(item.checkLabel);


        String s[] = {"ZTE", "Huawei"};

        Spinner cmbvndoors = (Spinner) v.findViewById(R.id.spvendor);
        String s2[] = {"Gold", "Platinum",};
        Spinner cmbpriority = (Spinner) v.findViewById(R.id.spPri);
        // Vendor and priority spinners always get their two-item adapters below, but are only made
        // visible when their flags ask for it.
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

        Button button = (Button) v.findViewById(R.id.btSMS);
        // The listener holds references to every input, so it reads their values at click time
        // rather than at build time.
        button.setOnClickListener(new SmsCommClickListener(this, tvname, cb, txtdur, item, spcl, cmbvndoors, cmbpriority, autocl));
        return v;
    }

    public static class AgingItem {
        public String title;
        public String checkLabel;

        public boolean showVendor;
        public boolean showPriority;
        public boolean showOptions;
        public boolean showBuOptions;
        String[] options;
        public boolean showMbu;

        public AgingItem(String title, String checkLabel, boolean showOptions, boolean showBuOptions, boolean showVendor, boolean showPriority, boolean showMbu) {

            // If both option flags are true, the second assignment wins, so options holds the 14
            // codes rather than the 4.
            if (showOptions)
                options = new String[]{"C-A", "C-B", "S", "N"};
            if (showBuOptions)
                options = new String[]{"C1", "C2", "C3", "C4", "C5", "C6", "N1", "N2", "N3", "S1", "S2", "S3", "S4", "S5",};

            this.title = title;
            this.checkLabel = checkLabel;

            this.showOptions = showOptions;
            this.showBuOptions = showBuOptions;

            this.showVendor = showVendor;
            this.showPriority = showPriority;
            this.showMbu = showMbu;
        }
    }
}
