/*
 * Opens the alarm SLA detail for the tapped RBU row and passes along the fragment's current date
 * range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class RbuItemClickListener implements FuelMonthlyReportFragment.ItemClickListener {
    final VslaAlarmsReportFragment fragment;

    RbuItemClickListener(VslaAlarmsReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        String rbu = fragment.items.get(position).getMsisdn();
        // Tapping the NWD row opens nothing.
        if(!rbu.equals("NWD")) {
            Intent intent = new Intent(fragment.getActivity(), MBUWiseSLAActivity.class);
            // The new activity receives the row's value under RBU, the fixed type ALARM, and the
            // range under frmDate and toDate.
            intent.putExtra("RBU", rbu);
            intent.putExtra("SLAType", "ALARM");
            intent.putExtra("frmDate", fragment.fromDate);
            intent.putExtra("toDate", fragment.toDate);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
