/*
 * Lists Contact entries as gmail_row_item rows in a RecyclerView, with seven value fields and one
 * heading per row. Views are found once per created row and refilled by onBindViewHolder for each
 * position of the caller's list. The heading over the last value is rebuilt on every bind from the
 * same field shown as status, so it can differ from row to row.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Contact;
import pk.com.galbenia.jazznoclive.R;

public class GmailReportAdapter extends RecyclerView.Adapter<GmailReportAdapter.GmailReportViewHolder> {
    private List<Contact> list;

    public class GmailReportViewHolder extends RecyclerView.ViewHolder {
        public TextView odifText;
        public TextView mlidText;
        public TextView notiTypeText;
        public TextView statusText;
        public TextView notiToText;
        public TextView notifySubText;
        public TextView updateTimeText;
        /**
         * Unlike the other fields this one holds a heading, not a value, and its text is still set
         * per row.
         */
        public TextView updateTimeHeadText;

        public GmailReportViewHolder(View view) {
            super(view);
            odifText = (TextView) view.findViewById(R.id.txtODIFVal);
            mlidText = (TextView) view.findViewById(R.id.txtMLIDVal);
            notiTypeText = (TextView) view.findViewById(R.id.txtNotiTypeVal);
            statusText = (TextView) view.findViewById(R.id.txtStatusVal);
            notiToText = (TextView) view.findViewById(R.id.txtNotiToVal);
            notifySubText = (TextView) view.findViewById(R.id.txtNotifySubVal);
            updateTimeText = (TextView) view.findViewById(R.id.txtUpdateTimeVal);
            updateTimeHeadText = (TextView) view.findViewById(R.id.txtUpdateTimeHead);
        }
    }

    public GmailReportAdapter(List<Contact> list) {
        this.list = list;
    }

    @Override
    public GmailReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gmail_row_item, parent, false);

        return new GmailReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GmailReportViewHolder holder, int position) {
        Contact m = list.get(position);
         // The address is read once and used twice: as the status value and as the prefix of the
         // time heading.
         String status = m.getAddress();
        // Email goes to ODIF, name to MLID, city to type, phone to recipient, region to subject
        // and country to update time.
        holder.odifText.setText(m.getEmail());
        holder.mlidText.setText(m.getName());
        holder.notiTypeText.setText(m.getCity());
        holder.statusText.setText(status);
        holder.notiToText.setText(m.getPhone());
        holder.notifySubText.setText(m.getRegion());
        holder.updateTimeText.setText(m.getCountry());
        // A status of "X" gives the heading "X Time"; a null address gives "null Time" because
        // string concatenation prints null.
        holder.updateTimeHeadText.setText(status + " Time");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
