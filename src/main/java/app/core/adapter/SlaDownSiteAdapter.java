/*
 * Shows Account records as seven-column rows of the down-site layout. onCreateViewHolder inflates
 * sla_down_site_row_item, and the holder caches its TextViews. onBindViewHolder copies Account
 * getters into them by position. The adapter keeps the caller's list, so getItemCount and binding
 * both read it as it is when the RecyclerView asks.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

public class SlaDownSiteAdapter  extends RecyclerView.Adapter<SlaDownSiteAdapter.SlaDownSiteViewHolder> {

    private List<Account> items;


    public SlaDownSiteAdapter(List<Account> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SlaDownSiteViewHolder holder, int position) {
        Account item = items.get(position);
        // String getters are set directly, while balance and expiry go through String.valueOf. A
        // plain int passed to setText would be looked up as a string resource id instead of being
        // shown.
        holder.rbu.setText(item.getMsisdn());
        holder.date.setText(item.getPlanName());
        holder.osv.setText(item.getStatus());
        // The balance fills the tickets column and is printed with no formatting, so a double
        // shows its decimals as String.valueOf renders them.
        holder.tickets.setText(String.valueOf(item.getBalance()));
        holder.downTime.setText(item.getCategory());
        // Expiry fills the total-sites column; like every mapping here, this is set only in this
        // method.
        holder.totalSites.setText(String.valueOf(item.getExpiry()));
        holder.mttr.setText(item.getRegion());
    }

    @Override
    public SlaDownSiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sla_down_site_row_item, parent, false);
        return new SlaDownSiteViewHolder(itemView);
    }


    /**
     * Each id here must exist in sla_down_site_row_item, or its field is null and the matching
     * setText throws.
     */
    public class SlaDownSiteViewHolder extends RecyclerView.ViewHolder {

        public TextView rbu;
        public TextView date;
        public TextView osv;
        public TextView tickets;
        public TextView downTime;
        public TextView totalSites;
        public TextView mttr;

        public SlaDownSiteViewHolder(View itemView) {
            super(itemView);
            rbu = (TextView) itemView.findViewById(R.id.txtRBUVal);
            date = (TextView) itemView.findViewById(R.id.txtDateVal);
            osv = (TextView) itemView.findViewById(R.id.txtOSVVal);
            tickets = (TextView) itemView.findViewById(R.id.txtTicketsVal);
            downTime = (TextView) itemView.findViewById(R.id.txtDownTimeVal);
            totalSites = (TextView) itemView.findViewById(R.id.txtTotalSitesVal);
            mttr = (TextView) itemView.findViewById(R.id.txtMTTRVal);
        }

    }
}
