/*
 * Binds Deal entries to fluctution_row_item rows in a RecyclerView with five columns. Each holder
 * caches its five text views when created, and onBindViewHolder overwrites all five for the deal
 * at each position, so a reused row never keeps text from an earlier deal. The caller's list is
 * read directly for both count and content.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Deal;
import pk.com.galbenia.jazznoclive.R;

public class FluctuationAdapter extends RecyclerView.Adapter<FluctuationAdapter.FluctuationViewHolder> {

    private List<Deal> items;

    public class FluctuationViewHolder extends RecyclerView.ViewHolder {
        TextView mbuText;
        TextView siteCodeText;
        TextView partialText;
        TextView completeText;
        TextView totalText;

        public FluctuationViewHolder(View view) {
            super(view);
            mbuText = (TextView) view.findViewById(R.id.txtMBU);
            siteCodeText = (TextView) view.findViewById(R.id.txtSiteCode);
            partialText = (TextView) view.findViewById(R.id.txtPartial);
            completeText = (TextView) view.findViewById(R.id.txtComplete);
            totalText = (TextView) view.findViewById(R.id.txtTotal);
        }
    }

    public FluctuationAdapter(List<Deal> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FluctuationViewHolder holder, int position) {
        // Name goes to MBU and code to site code; original price, final price and discount pass
        // through String.valueOf into partial, complete and total.
        Deal m = items.get(position);
        holder.mbuText.setText(m.getName());
        holder.siteCodeText.setText(m.getCode());
        holder.partialText.setText(String.valueOf(m.getOriginalPrice()));
        holder.completeText.setText(String.valueOf(m.getFinalPrice()));
        holder.totalText.setText(String.valueOf(m.getDiscount()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FluctuationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fluctution_row_item, parent, false);
        return new FluctuationViewHolder(itemView);
    }
}
