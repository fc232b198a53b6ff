/*
 * Displays Subscriber records as rows of a ten-field plan layout, using the same column mapping as
 * the change list plus a status column. onCreateViewHolder inflates ncm_plan_activity_item_row,
 * and the holder finds its ten TextViews by id. onBindViewHolder copies one Subscriber getter into
 * each view for the item at the given position. The adapter keeps the list it was given, so
 * changes to that list appear once the RecyclerView rebinds.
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

public class NcmPlanAdapter extends RecyclerView.Adapter<NcmPlanAdapter.NcmPlanViewHolder> {

	private List<Subscriber> plans;

	public NcmPlanAdapter(List<Subscriber> plans) {
    this.plans = plans;
	}

	@Override
	public int getItemCount() {
		    // An empty list yields zero rows, and onBindViewHolder is then never called.
		    return plans.size();
	}

	@Override
	public void onBindViewHolder(NcmPlanViewHolder recyclerViewHolder, int position) {
		// get(position) relies on RecyclerView passing only positions below getItemCount.
		Subscriber plan = this.plans.get(position);
		recyclerViewHolder.workOrder.setText(plan.getAccountType());
		recyclerViewHolder.region.setText(plan.getFirstName());
		recyclerViewHolder.initDept.setText(plan.getLastName());
		recyclerViewHolder.reportedBy.setText(plan.getCnic());
		recyclerViewHolder.description.setText(plan.getAddress());
		recyclerViewHolder.domain.setText(plan.getGender());
		recyclerViewHolder.changeType.setText(plan.getMsisdn());
		// This is the only column that differs from the change list: the status view shows the
		// subscriber's city.
		recyclerViewHolder.status.setText(plan.getCity());
		// Every value is set as a raw string, so a null from a getter reaches setText unchanged.
		recyclerViewHolder.startDate.setText(plan.getEmail());
		recyclerViewHolder.completionDate.setText(plan.getDateOfBirth());
	}

	@Override
	public NcmPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =LayoutInflater.from(parent.getContext()).inflate(R.layout.ncm_plan_activity_item_row, parent, false);
        return new NcmPlanViewHolder(itemView);
	}

	public class NcmPlanViewHolder extends RecyclerView.ViewHolder {

		public TextView workOrder;
		public TextView region;
		public TextView initDept;
		public TextView reportedBy;
		public TextView description;
		public TextView domain;
		public TextView changeType;
        public TextView status;
        public TextView startDate;
        public TextView completionDate;

		/**
		 * Every id looked up here must exist in ncm_plan_activity_item_row; a missing id leaves
		 * its field null, and setText on that field then throws.
		 */
		public NcmPlanViewHolder(View itemView) {
			super(itemView);
			workOrder = (TextView) itemView.findViewById(R.id.txtWOVal);
			region = (TextView) itemView.findViewById(R.id.txtTRegionVal);
			initDept = (TextView) itemView.findViewById(R.id.txtIniDeptVal);
			reportedBy = (TextView) itemView.findViewById(R.id.txtRptByVal);
			description = (TextView) itemView.findViewById(R.id.txtDescVal);
			domain = (TextView) itemView.findViewById(R.id.txtDomainVal);
			changeType = (TextView) itemView.findViewById(R.id.txtChangeTypeVal);
            status = (TextView) itemView.findViewById(R.id.txtStatusVal);
            startDate = (TextView) itemView.findViewById(R.id.txtSDateVal);
            completionDate = (TextView) itemView.findViewById(R.id.txtCompDateVal);
		}

	}
}
