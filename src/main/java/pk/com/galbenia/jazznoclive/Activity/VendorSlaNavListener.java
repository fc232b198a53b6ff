/*
 * Click handler that starts the vendor SLA activity from the operations support activity, with no
 * check and no extras.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

// Navigation listener to Vendor SLA module
class VendorSlaNavListener implements View.OnClickListener {
    final OprSupportActivity activity;

    VendorSlaNavListener(OprSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent detailsActivity = new Intent(this.activity, VendorSLAActivity.class);
        this.activity.startActivity(detailsActivity);
    }
}
