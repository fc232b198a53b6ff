/*
 * Click handler on the vendor SLA screen that opens the alarms activity, using the vendor SLA
 * activity both as context and launcher.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenVendorSlaAlarmsListener implements android.view.View.OnClickListener {
    final VendorSLAActivity activity;

    OpenVendorSlaAlarmsListener(VendorSLAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentVSLA = new Intent(activity, VendorSLAAlarmsActivity.class);
        activity.startActivity(intentVSLA);
    }
}
