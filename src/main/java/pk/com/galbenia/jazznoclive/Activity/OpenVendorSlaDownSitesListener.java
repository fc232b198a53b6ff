/*
 * Click handler on the vendor SLA screen that starts the down-sites activity, with the vendor SLA
 * activity as both context and launcher.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenVendorSlaDownSitesListener implements android.view.View.OnClickListener {
    final VendorSLAActivity activity;

    OpenVendorSlaDownSitesListener(VendorSLAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            Intent intentVSLA = new Intent(activity, VendorSLADownSitesActivity.class);
            activity.startActivity(intentVSLA);
        }
}
