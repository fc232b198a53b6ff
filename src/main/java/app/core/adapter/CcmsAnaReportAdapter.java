/*
 * Shows a list of UsageRecord values as RecyclerView rows built from ccms_ana_report_item_row. The
 * view holder finds its six text views once when a row is created, and onBindViewHolder refills
 * them from the record at each position, so reused rows need no new lookups. The adapter reads the
 * list passed to its constructor directly, so the row count and contents follow that list.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.UsageRecord;
import pk.com.galbenia.jazznoclive.R;

public class CcmsAnaReportAdapter extends RecyclerView.Adapter<CcmsAnaReportAdapter.CcmsAnaViewHolder> {
    private List<UsageRecord> items;

    public class CcmsAnaViewHolder extends RecyclerView.ViewHolder{

        public TextView deptText;
        public TextView countText;
        public TextView wslaText;
        public TextView exSlaText;
        public TextView perWslaText;
        public TextView perExSlaText;

        /**
         * Each id must exist in ccms_ana_report_item_row; a missing one leaves its field null, and
         * binding then throws NullPointerException.
         */
        public CcmsAnaViewHolder(View view){
            super(view);
            deptText=(TextView)view.findViewById(R.id.txtDept);
            countText=(TextView)view.findViewById(R.id.txtCount);
            wslaText=(TextView)view.findViewById(R.id.txtWSLA);
            exSlaText=(TextView)view.findViewById(R.id.txtExSLA);
            perWslaText=(TextView)view.findViewById(R.id.txtPerWSlA);
            perExSlaText=(TextView)view.findViewById(R.id.txtPerExSLA);
        }
    }
    public CcmsAnaReportAdapter(List<UsageRecord> items){
        this.items=items;
    }
    @Override
    public void onBindViewHolder(CcmsAnaViewHolder holder, int position) {
        // The label goes to the department column, duration to count, sent and received bytes to
        // the two SLA columns, and rate and ratio to the two percentage columns.
        UsageRecord m=items.get(position);
        holder.deptText.setText(m.getLabel());
        // String.valueOf turns each value into text; if a getter returns an int, passing it
        // straight to setText would pick the overload that looks up a string resource id.
        holder.countText.setText(String.valueOf(m.getDuration()));
        holder.wslaText.setText(String.valueOf(m.getSentBytes()));
        holder.exSlaText.setText(String.valueOf(m.getReceivedBytes()));
        holder.perWslaText.setText(String.valueOf(m.getRate()));
        holder.perExSlaText.setText(String.valueOf(m.getRatio()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CcmsAnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccms_ana_report_item_row, parent, false);
        return new CcmsAnaViewHolder(itemView);
    }
}
