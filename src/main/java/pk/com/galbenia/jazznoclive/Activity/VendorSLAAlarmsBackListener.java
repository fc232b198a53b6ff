/*
 * Back button handler for VendorSLAAlarmsActivity that triggers the same behaviour as the system
 * Back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class VendorSLAAlarmsBackListener implements View.OnClickListener {
    final VendorSLAAlarmsActivity activity;

    VendorSLAAlarmsBackListener(VendorSLAAlarmsActivity vendorSLAAlarmsActivity) {
        this.activity = vendorSLAAlarmsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
