/*
 * Binds Bundle2 records to seven-column QoS rows and picks one of three row layouts from a
 * constructor argument. The holder assumes every layout has the same seven TextView ids, so one
 * binding routine serves all of them. layoutType is fixed per adapter instance, so every row in a
 * list shares one layout.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class QosVoiceAdapter extends RecyclerView.Adapter<QosVoiceAdapter.QosVoiceViewHolder> {

    private List<Bundle2> items;

    /**
     * Set once in the constructor and read only by onCreateViewHolder. Switching layouts needs a
     * new adapter.
     */
    int layoutType;

    public QosVoiceAdapter(List<Bundle2> items, int layoutType) {
        this.items = items;
        this.layoutType= layoutType;
    }


    /**
     * The call to the superclass keeps the default view type, so every position reports the same
     * type. The viewType argument of onCreateViewHolder therefore carries no choice, and the field
     * decides the layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor.
        return items.size();
    }

    @Override
    public void onBindViewHolder(QosVoiceViewHolder holder, int position) {
        Bundle2 item = items.get(position);
        holder.rbu.setText(item.getCode());
        // String.valueOf turns each numeric getter into text with no rounding or unit. Passing a
        // raw int to setText would instead be treated as a resource id.
        holder.voiceTraffic.setText(String.valueOf(item.getPrice()));
        holder.cssr.setText(String.valueOf(item.getDiscount()));
        holder.dcr.setText(String.valueOf(item.getTax()));
        holder.sddch.setText(String.valueOf(item.getTotal()));
        holder.tch.setText(String.valueOf(item.getLimit()));
        holder.tchAvailable.setText(String.valueOf(item.getBalance()));
    }

    @Override
    public QosVoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutType picks the row layout: 0 = voice, 1 = 3G, anything else = 3G data
        if(layoutType==0){
            // With layoutType 0 this branch is taken; any value other than 0 or 1, including
            // negatives, falls through to the last branch.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qos_voice_item_row, parent, false);
            return new QosVoiceViewHolder(itemView);
        }
        else if(layoutType==1){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qos_voice_item_row_3g, parent, false);
            return new QosVoiceViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qos_voice_item_row_3g_data, parent, false);
            return new QosVoiceViewHolder(itemView);
        }
    }

    /**
     * All three row layouts must define the same seven ids, because a missing id leaves a null
     * field that binding then dereferences.
     */
    public class QosVoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView rbu;
        public TextView voiceTraffic;
        public TextView cssr;
        public TextView dcr;
        public TextView sddch;
        public TextView tch;
        public TextView tchAvailable;

        public QosVoiceViewHolder(View itemView) {
            super(itemView);
            rbu = (TextView) itemView.findViewById(R.id.txtRBU);
            voiceTraffic = (TextView) itemView.findViewById(R.id.txtVT);
            cssr = (TextView) itemView.findViewById(R.id.txtCSSR);
            dcr = (TextView) itemView.findViewById(R.id.txtDCR);
            sddch = (TextView) itemView.findViewById(R.id.txtSDDCH);
            tch = (TextView) itemView.findViewById(R.id.txtTCH);
            tchAvailable = (TextView) itemView.findViewById(R.id.txtTCHAvail);
        }
    }
}
