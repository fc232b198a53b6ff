package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Session;
import pk.com.galbenia.jazznoclive.R;

/**
 * Shows Session entries in fuel_rep_rcv_item_row rows of a RecyclerView: a name, a start time, an
 * end time with digit grouping and a rate with two decimals. Holders cache the four views, and
 * binding formats and writes the session at each position of the caller's list.
 */
public class FuelReportAdapter extends RecyclerView.Adapter<FuelReportAdapter.FuelReportViewHolder> {

    private List<Session> items;

    public class FuelReportViewHolder extends RecyclerView.ViewHolder{

        public TextView rbuText;
        public TextView allocationText;
        public TextView filledText;
        public TextView lsHoursText;

        public FuelReportViewHolder(View view){
            super(view);
            rbuText=(TextView)view.findViewById(R.id.txtRBU);
            allocationText=(TextView)view.findViewById(R.id.txtAllocation);
            filledText=(TextView)view.findViewById(R.id.txtFilled);
            lsHoursText=(TextView)view.findViewById(R.id.txtLSHours);
        }
    }
    public FuelReportAdapter(List<Session> items){
        this.items=items;
    }
    @Override
    public void onBindViewHolder(FuelReportViewHolder holder, int position) {
        Session m=items.get(position);
        holder.rbuText.setText(m.getName());
        holder.allocationText.setText(String.valueOf(m.getStartTime()));
        // "%,d" needs an integral value and inserts the default locale's grouping separators, so
        // 1234567 shows as "1,234,567" in an English locale; a floating value throws
        // IllegalFormatConversionException.
        holder.filledText.setText(String.valueOf(String.format("%,d",m.getEndTime())));
        // "%.2f" rounds to two decimals, so 3.456 shows as "3.46"; it needs a floating type and
        // uses the default locale's decimal mark.
        holder.lsHoursText.setText(String.valueOf(String.format("%.2f",m.getRate())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FuelReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.fuel_rep_rcv_item_row,parent,false);
        return new FuelReportViewHolder(itemView);
    }
}
