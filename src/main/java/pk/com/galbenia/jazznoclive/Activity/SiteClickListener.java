/*
 * Handles taps on rows of the down-sites list. It shows the tapped position in a toast. Unless the
 * row's value is "NWD", it opens MBUWiseSLAActivity for that value with SLAType set to DOWN.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SiteClickListener
        implements FuelMonthlyReportFragment.ItemClickListener {
    SiteClickListener(final SLADownSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        Toast.makeText(activity, "Click on position :" + position, Toast.LENGTH_SHORT).show();
        // getMsisdn holds the Region field, as filled in by SlaSitesResponseListener, and that
        // value is sent as the RBU extra.
        String siteCode = activity.items.get(position).getMsisdn();

        if (!(siteCode.equals("NWD"))) {
            Intent inte = new Intent(activity, MBUWiseSLAActivity.class);
            inte.putExtra("RBU", siteCode);
            inte.putExtra("SLAType", "DOWN");
            activity.startActivity(inte);
        }
    }

    @Override
    public void onItemLongClick(final View view, final int position) {

    }

    final  SLADownSitesActivity activity;
}
