/*
 * Fills rows of the ccms_corp_tt_detail_item layout with SmsRequest entries for a RecyclerView.
 * Each created row looks up its seven text views once, and each bind copies seven SmsRequest
 * fields into those cached views. The list given to the constructor is used by reference for both
 * the count and the binding.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.SmsRequest;
import pk.com.galbenia.jazznoclive.R;

public class CorpTtDetailAdapter extends RecyclerView.Adapter<CorpTtDetailAdapter.CorpTtDetailViewHolder> {
    private List<SmsRequest> items;

    public class CorpTtDetailViewHolder extends RecyclerView.ViewHolder {

        TextView ttIdText;
        TextView sentByText;
        TextView sentToText;
        TextView tranDateText;
        TextView commentsText;
        TextView stageText;
        TextView statusText;

        /**
         * Doing the lookups here, once per row, spares a findViewById for every view on every
         * bind.
         */
        public CorpTtDetailViewHolder(View view) {
            super(view);
            ttIdText = (TextView) view.findViewById(R.id.txtTTIDVal);
            sentByText = (TextView) view.findViewById(R.id.txtSentByVal);
            sentToText = (TextView) view.findViewById(R.id.txtSentToVal);
            tranDateText = (TextView) view.findViewById(R.id.txtTranDateVal);
            commentsText = (TextView) view.findViewById(R.id.txtCommentsVal);
            stageText = (TextView) view.findViewById(R.id.txtStageVal);
            statusText = (TextView) view.findViewById(R.id.txtStatusVal);

        }
    }

    public CorpTtDetailAdapter(List<SmsRequest> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CorpTtDetailViewHolder holder, int position) {
        // Getter-to-view mapping: code to TT id, vendor to sent-to, city to sent-by, priority to
        // transaction date, type to comments, amount to stage and note to status.
        SmsRequest m = items.get(position);
        holder.ttIdText.setText(m.getCode());
        holder.sentToText.setText(m.getVendor());
        holder.sentByText.setText(m.getCity());
        holder.tranDateText.setText(m.getPriority());
        holder.commentsText.setText(m.getType());
        holder.stageText.setText(m.getAmount());
        holder.statusText.setText(m.getNote());

    }

    @Override
    public int getItemCount() {
        // Returns the current size of the shared list: an empty list shows no rows, and a null
        // list throws here.
        return items.size();
    }

    @Override
    public CorpTtDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ccms_corp_tt_detail_item, parent, false);
        return new CorpTtDetailViewHolder(itemView);
    }
}
