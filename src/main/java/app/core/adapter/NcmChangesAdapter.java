/*
 * Displays Subscriber records as rows of a nine-field change layout. onCreateViewHolder inflates
 * the row, and the holder finds each TextView by id. onBindViewHolder writes one Subscriber getter
 * into each field. Which getter feeds which column is fixed only by the order of assignments in
 * onBindViewHolder, and it does not follow the field names. A column change therefore needs the
 * binding line, the holder field and the layout id to agree.
 */
package app.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.core.model.Subscriber;
import pk.com.galbenia.jazznoclive.R;

public class NcmChangesAdapter extends RecyclerView.Adapter<NcmChangesAdapter.NcmChangesViewHolder> {

	private List<Subscriber> changes;

	public NcmChangesAdapter(List<Subscriber> changes) {
    this.changes = changes;
	}

	@Override
	public int getItemCount() {
		    // The count comes straight from the list given to the constructor, so an empty list
		    // draws no rows.
		    return changes.size();
	}

	@Override
	public void onBindViewHolder(NcmChangesViewHolder recyclerViewHolder, int position) {
		// This local variable shadows the field of the same name, which is why the list is read
		// through this.changes.
		Subscriber changes = this.changes.get(position);
		// Values are set as the getters return them, with no formatting. For example, the
		// workOrder view shows the account type and completionDate shows the date of birth.
		recyclerViewHolder.workOrder.setText(changes.getAccountType());
		recyclerViewHolder.region.setText(changes.getFirstName());
		recyclerViewHolder.initDept.setText(changes.getLastName());
		recyclerViewHolder.reportedBy.setText(changes.getCnic());
		recyclerViewHolder.description.setText(changes.getAddress());
		recyclerViewHolder.domain.setText(changes.getGender());
		recyclerViewHolder.changeType.setText(changes.getMsisdn());
		recyclerViewHolder.startDate.setText(changes.getEmail());
		recyclerViewHolder.completionDate.setText(changes.getDateOfBirth());
	}

	@Override
	public NcmChangesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =LayoutInflater.from(parent.getContext()).inflate(R.layout.ncm_changes_row_item, parent, false);
        return new NcmChangesViewHolder(itemView);
	}

	/**
	 * The holder fields are public, so code outside the adapter can reach a bound row's views.
	 */
	public class NcmChangesViewHolder extends RecyclerView.ViewHolder {

		public TextView workOrder;
		public TextView region;
		public TextView initDept;
		public TextView reportedBy;
		public TextView description;
		public TextView domain;
		public TextView changeType;
		public TextView startDate;
		public TextView completionDate;

		public NcmChangesViewHolder(View itemView) {
			super(itemView);
			workOrder = (TextView) itemView.findViewById(R.id.txtWOVal);
			region = (TextView) itemView.findViewById(R.id.txtTRegionVal);
			initDept = (TextView) itemView.findViewById(R.id.txtIniDeptVal);
			reportedBy = (TextView) itemView.findViewById(R.id.txtRptByVal);
			description = (TextView) itemView.findViewById(R.id.txtDescVal);
			domain = (TextView) itemView.findViewById(R.id.txtDomainVal);
			changeType = (TextView) itemView.findViewById(R.id.txtChangeTypeVal);
			startDate = (TextView) itemView.findViewById(R.id.txtSDateVal);
			completionDate = (TextView) itemView.findViewById(R.id.txtCompDateVal);
		}

	}
}
