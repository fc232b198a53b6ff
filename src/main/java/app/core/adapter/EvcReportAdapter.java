/*
 * Renders Product entries into evc_report_row_item rows of a RecyclerView, with four text fields
 * per row. onCreateViewHolder inflates each row and finds its fields, and the row is then reused
 * as onBindViewHolder writes the product at each position. The adapter keeps the caller's list and
 * reads it on every count and bind.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Product;
import pk.com.galbenia.jazznoclive.R;

public class EvcReportAdapter extends RecyclerView.Adapter<EvcReportAdapter.EvcReportViewHolder> {

    private List<Product> list;

    public class EvcReportViewHolder extends RecyclerView.ViewHolder {

        TextView nodeText;
        TextView timeText;
        TextView successText;
        TextView failureText;

        public EvcReportViewHolder(View view) {
            super(view);
            nodeText = (TextView) view.findViewById(R.id.txtNode);
            timeText = (TextView) view.findViewById(R.id.txtTime);
            successText = (TextView) view.findViewById(R.id.txtSuccess);
            failureText = (TextView) view.findViewById(R.id.txtFailure);
        }
    }

    public EvcReportAdapter(List<Product> list) {
        this.list = list;
    }

    @Override
    public EvcReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used so the row takes the theme of the RecyclerView it sits in.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.evc_report_row_item, parent, false);

        return new EvcReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EvcReportViewHolder holder, int position) {
        // Code and name go to node and time; weight and price pass through String.valueOf into
        // success and failure.
        Product m = list.get(position);
        holder.nodeText.setText(m.getCode());
        holder.timeText.setText(m.getName());
        holder.successText.setText(String.valueOf(m.getWeight()));
        holder.failureText.setText(String.valueOf(m.getPrice()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
