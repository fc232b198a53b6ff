/*
 * Shows each Session's name and rate as a two-column row of os_loadsheding_item_row in a
 * RecyclerView. Holders cache both views when created, and binding reads the session at each
 * position of the caller's list.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Session;
import pk.com.galbenia.jazznoclive.R;

public class LoadSheddingAdapter extends RecyclerView.Adapter<LoadSheddingAdapter.LoadSheddingViewHolder> {

    private List<Session> items;

    public class LoadSheddingViewHolder extends RecyclerView.ViewHolder {

        public TextView rbuText;
        public TextView lsText;

        public LoadSheddingViewHolder(View view) {
            super(view);
            rbuText = (TextView) view.findViewById(R.id.txtRBU);
            lsText = (TextView) view.findViewById(R.id.txtLS);
        }
    }

    public LoadSheddingAdapter(List<Session> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(LoadSheddingViewHolder holder, int position) {
        Session m = items.get(position);
        holder.rbuText.setText(m.getName());
        // "%.2f" pads or rounds the rate to two decimals, so 7.5 shows as "7.50"; a non-floating
        // rate throws IllegalFormatConversionException.
        holder.lsText.setText(String.valueOf(String.format("%.2f", m.getRate())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LoadSheddingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.os_loadsheding_item_row, parent, false);
        return new LoadSheddingViewHolder(itemView);
    }
}
