/*
 * Binds Account records to five-column rows of the MBU layout, which uses the same
 * getter-to-column mapping as the down-site list without its date and OSV columns. The holder
 * finds the five TextViews once. onBindViewHolder then fills them for the item at each position.
 * The list passed to the constructor is kept by reference.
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

public class SlaMbuAdapter extends RecyclerView.Adapter<SlaMbuAdapter.SlaMbuViewHolder> {

    private List<Account> items;


    public SlaMbuAdapter(List<Account> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // An empty list produces no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(SlaMbuViewHolder holder, int position) {
        Account item = items.get(position);
        // The MSISDN fills the MBU column, and the text getters are set as returned, so a null
        // value reaches setText unchanged.
        holder.mbu.setText(item.getMsisdn());
        // Numeric fields are converted with String.valueOf first, because setText(int) reads its
        // argument as a resource id.
        holder.tickets.setText(String.valueOf(item.getBalance()));
        holder.downTime.setText(item.getCategory());
        holder.totalSites.setText(String.valueOf(item.getExpiry()));
        holder.mttr.setText(item.getRegion());
    }

    @Override
    public SlaMbuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sla_mbu_wise_row_item, parent, false);
        return new SlaMbuViewHolder(itemView);
    }


    /**
     * The ids must exist in sla_mbu_wise_row_item for every field, since binding calls setText on
     * all five without a null check.
     */
    public class SlaMbuViewHolder extends RecyclerView.ViewHolder {

          public TextView mbu;
          public TextView tickets;
          public TextView downTime;
          public TextView totalSites;
          public TextView mttr;

        public SlaMbuViewHolder(View itemView) {
            super(itemView);
            mbu = (TextView) itemView.findViewById(R.id.txtMBUVal);
            tickets = (TextView) itemView.findViewById(R.id.txtTicketsVal);
            downTime = (TextView) itemView.findViewById(R.id.txtDownTimeVal);
            totalSites = (TextView) itemView.findViewById(R.id.txtTotalSitesVal);
            mttr = (TextView) itemView.findViewById(R.id.txtMTTRVal);
        }

    }
}
