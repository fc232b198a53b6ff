/*
 * Binds Notice records to a status row whose header labels depend on a mode chosen at
 * construction. The holder looks up the value views, two header views and an optional fourth row
 * once. On each bind, onBindViewHolder writes the title and body fields, then adjusts the headers
 * for the mode. All rows in one adapter share that mode, because layoutType never changes after
 * construction.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.core.model.Notice;
import pk.com.galbenia.jazznoclive.R;

public class VoenStatusAdapter extends RecyclerView.Adapter<VoenStatusAdapter.VoenStatusViewHolder> {

    private List<Notice> items;
    /**
     * Only 1, 2 and 3 change the headers; any other value leaves the labels the layout defines.
     */
    int layoutType;

    public VoenStatusAdapter(List<Notice> items, int layoutType) {
        this.items = items;
        this.layoutType= layoutType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VoenStatusViewHolder holder, int position) {
        Notice item = items.get(position);
        // The title fills the time column for every mode.
        holder.time.setText(item.getTitle());

        // layoutType decides the header labels; 3 also shows the extra row
        if(layoutType==1) holder.serviceHead.setText("TCP Port");
        else if(layoutType==2) holder.serviceHead.setText("Web Service");
        else if(layoutType==3) {holder.row.setVisibility(View.VISIBLE); holder.serviceHead.setText("Server"); holder.statusHead.setText("Availability");}

        // For mode 3 the fourth row is made visible and both headers are renamed. For other modes
        // its visibility is left as the layout inflated it, and the subtitle, body and footer fill
        // the service, status and resource columns whatever the mode.
        holder.service.setText(item.getSubtitle());
        holder.status.setText(item.getBody());
        holder.resource.setText(item.getFooter());
    }

    @Override
    public VoenStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.voen_status_row_item, parent, false);
        return new VoenStatusViewHolder(itemView);
    }

    /**
     * The row field refers to the Row4 container, the only view whose visibility binding changes.
     */
    public class VoenStatusViewHolder extends RecyclerView.ViewHolder {

        TextView time, serviceHead, service, statusHead,status, resource;
        LinearLayout row;

        public VoenStatusViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.txtTimeVal);
            serviceHead = (TextView) itemView.findViewById(R.id.txtServiceHead);
            service = (TextView) itemView.findViewById(R.id.txtServiceVal);
            statusHead = (TextView) itemView.findViewById(R.id.txtStatusHead);
            status = (TextView) itemView.findViewById(R.id.txtStatusVal);
            resource = (TextView) itemView.findViewById(R.id.txtResourceVal);
            row = (LinearLayout) itemView.findViewById(R.id.Row4);
        }

    }

}
