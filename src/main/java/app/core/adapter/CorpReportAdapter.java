/*
 * Shows Offer entries as rows of the ccms_corp_report_item layout in a RecyclerView. The holder
 * finds seven text views once per created row, and onBindViewHolder copies seven Offer strings
 * into them for each position. The constructor's list is used as given, so getItemCount and
 * binding both read it directly.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Offer;
import pk.com.galbenia.jazznoclive.R;

public class CorpReportAdapter extends RecyclerView.Adapter<CorpReportAdapter.CorpReportViewHolder> {

    private List<Offer> items;

    public class CorpReportViewHolder extends RecyclerView.ViewHolder {

        TextView rbuText;
        TextView ttIdText;
        TextView ttDateText;
        TextView corpAccText;
        TextView subjectText;
        TextView durationText;
        TextView assignToText;

        public CorpReportViewHolder(View view) {
            super(view);
            rbuText = (TextView) view.findViewById(R.id.txtRBUVal);
            ttIdText = (TextView) view.findViewById(R.id.txtTTIDVal);
            ttDateText = (TextView) view.findViewById(R.id.txtTTDateVal);
            corpAccText = (TextView) view.findViewById(R.id.txtCorpAccVal);
            subjectText = (TextView) view.findViewById(R.id.txtSubjectVal);
            durationText = (TextView) view.findViewById(R.id.txtDurVal);
            assignToText = (TextView) view.findViewById(R.id.txtAssignToVal);
        }
    }

    public CorpReportAdapter(List<Offer> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CorpReportViewHolder holder, int position) {
        // Getter-to-view mapping: end date to RBU, offer id to TT id, title to TT date, start date
        // to subject, price to corporate account, status to duration and description to assign-to.
        Offer m = items.get(position);
        holder.rbuText.setText(m.getEndDate());
        holder.ttIdText.setText(m.getOfferId());
        holder.ttDateText.setText(m.getTitle());
        holder.subjectText.setText(m.getStartDate());
        holder.corpAccText.setText(m.getPrice());
        holder.durationText.setText(m.getStatus());
        holder.assignToText.setText(m.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CorpReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; a row already attached
        // here would fail when RecyclerView tries to add it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccms_corp_report_item, parent, false);
        return new CorpReportViewHolder(itemView);
    }
}
