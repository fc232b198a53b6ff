/*
 * Opens MBUWiseSLAActivity for the tapped row of VendorSlaDownFragment's dataList. It passes the
 * row's getMsisdn value as "RBU", "DOWN" as "SLAType", and the fragment's startDate and endDate as
 * "frmDate" and "toDate".
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class RbuClickListener2 implements FuelMonthlyReportFragment.ItemClickListener {
    final VendorSlaDownFragment slaFragment;

    RbuClickListener2(VendorSlaDownFragment fragment) {
        this.slaFragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        String rbu = this.slaFragment.dataList.get(i).getMsisdn();
        // Rows whose value is exactly "NWD" open nothing.
        if (!rbu.equals("NWD")) {
            Intent intent = new Intent(this.slaFragment.getActivity(), MBUWiseSLAActivity.class);
            intent.putExtra("RBU", rbu);
            intent.putExtra("SLAType", "DOWN");
            intent.putExtra("frmDate", this.slaFragment.startDate);
            intent.putExtra("toDate", this.slaFragment.endDate);
            this.slaFragment.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }
}
