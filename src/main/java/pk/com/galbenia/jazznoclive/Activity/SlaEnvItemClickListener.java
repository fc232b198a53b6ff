/*
 * Handles taps on rows of the SLA environment alarm list. A tap shows its position as a toast, and
 * unless the row's value is "NWD" it opens the MBU-wise SLA screen for that row with the ENV SLA
 * type.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SlaEnvItemClickListener implements  FuelMonthlyReportFragment.ItemClickListener {
    final SLAEnvAlarmActivity activity;

    SlaEnvItemClickListener(SLAEnvAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        // The toast appears for every tap, including "NWD" rows, which do nothing else.
        Toast.makeText(activity,
                "Click on position :"+position, Toast.LENGTH_SHORT).show();

        // The position indexes the activity's items list directly, so it must be in range for that
        // list.
        final String TEAM = activity.items.get(position).getMsisdn();

        if(!TEAM.equals("NWD")) {
            // Only rows other than "NWD" reach here; the row value goes in the "RBU" extra and
            // "ENV" in the "SLAType" extra.
            Intent mIntent = new Intent(activity, MBUWiseSLAActivity.class);
            mIntent.putExtra("RBU", TEAM);
            mIntent.putExtra("SLAType", "ENV");
            activity.startActivity(mIntent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
