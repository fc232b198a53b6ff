/*
 * Back button handler for VendorSLADownSitesActivity that routes taps to its onBackPressed,
 * matching the system Back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class VendorSLADownSitesBackListener implements View.OnClickListener {
    final VendorSLADownSitesActivity activity;

    VendorSLADownSitesBackListener(VendorSLADownSitesActivity vendorSLADownSitesActivity) {
        this.activity = vendorSLADownSitesActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
