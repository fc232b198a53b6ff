/*
 * Shows a list of Quota records as RecyclerView rows, one row per element, each with time, total,
 * complete and success-rate columns. onCreateViewHolder inflates the row layout, and the holder
 * finds its four TextViews once. onBindViewHolder then copies the item at the requested position
 * into them. The list is kept by reference, so its size and contents at bind time decide what is
 * drawn.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Quota;
import pk.com.galbenia.jazznoclive.R;

public class MfsSuccessRateAdapter extends RecyclerView.Adapter<MfsSuccessRateAdapter.MfsSuccessRateViewHolder> {

    private List<Quota> items;

    public MfsSuccessRateAdapter(List<Quota> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MfsSuccessRateViewHolder holder, int position) {
        Quota item = items.get(position);
        holder.time.setText(item.getCode());
        // The cast to long turns the range values into whole numbers before formatting. If the
        // getter returns a floating value such as 12.9, the row shows "12", because the cast
        // truncates toward zero and String.valueOf then prints no ".0".
        holder.total.setText(String.valueOf((long) item.getRangeStart()));
        holder.complete.setText(String.valueOf((long) item.getRangeEnd()));
        // The ratio is printed exactly as String.valueOf renders it, with no rounding, and a
        // percent sign is appended; for example, a ratio of 97.5 shows as "97.5%".
        holder.successRate.setText(String.valueOf(item.getRatio()) + "%");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MfsSuccessRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_mfs_trn_success_rate, parent, false);
        return new MfsSuccessRateViewHolder(itemView);
    }

    /**
     * The holder caches the view lookups, so each rebind of a recycled row only calls setText.
     */
    class MfsSuccessRateViewHolder extends RecyclerView.ViewHolder {

        TextView time, total, complete, successRate;

        public MfsSuccessRateViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.txtTime);
            total = (TextView) itemView.findViewById(R.id.txtTotal);
            complete = (TextView) itemView.findViewById(R.id.txtComplete);
            successRate = (TextView) itemView.findViewById(R.id.txtSuccessRate);
        }
    }

}
