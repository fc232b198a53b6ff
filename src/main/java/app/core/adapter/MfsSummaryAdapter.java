/*
 * Renders Quota records as six-column summary rows: time, total, complete, cancel, expire and
 * success rate. onCreateViewHolder inflates one row layout per holder, and the holder looks up all
 * six TextViews once. onBindViewHolder fills them from the item at the given position. The adapter
 * keeps the caller's list, so getItemCount and binding both read its current state.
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

public class MfsSummaryAdapter extends RecyclerView.Adapter<MfsSummaryAdapter.MfsSummaryViewHolder> {
    private List<Quota> items;

    public MfsSummaryAdapter(List<Quota> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MfsSummaryViewHolder holder, int position) {
        Quota item = items.get(position);
        holder.time.setText(item.getCode());
        // Each numeric Quota field is cast to long before String.valueOf, so it shows as a whole
        // number with any fraction truncated (for example, 3.7 becomes "3"). A bare int passed to
        // setText would be read as a string resource id, so the value must be converted to text
        // first.
        holder.total.setText(String.valueOf((long) item.getRangeStart()));
        holder.complete.setText(String.valueOf((long) item.getRangeEnd()));
        // count fills the cancel column and limit fills the expire column; this mapping exists
        // only here, so moving a column means changing these lines.
        holder.cancel.setText(String.valueOf((long) item.getCount()));
        holder.expire.setText(String.valueOf((long) item.getLimit()));
        // The ratio gets no rounding or cast, so a fractional ratio keeps its decimals before the
        // "%" suffix.
        holder.successRate.setText(String.valueOf(item.getRatio()) + "%");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MfsSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_mfs_trn_summary, parent, false);
        return new MfsSummaryViewHolder(itemView);
    }

    /**
     * The ids looked up here must all exist in row_item_mfs_trn_summary, or the matching field is
     * null and binding fails on it.
     */
    class MfsSummaryViewHolder extends RecyclerView.ViewHolder {

        TextView time, total, complete, cancel, expire, successRate;

        public MfsSummaryViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.txtTime);
            total = (TextView) itemView.findViewById(R.id.txtTotal);
            complete = (TextView) itemView.findViewById(R.id.txtComplete);
            cancel = (TextView) itemView.findViewById(R.id.txtCancel);
            expire = (TextView) itemView.findViewById(R.id.txtExpire);
            successRate = (TextView) itemView.findViewById(R.id.txtSuccessRate);
        }
    }


}
