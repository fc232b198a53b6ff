/*
 * Click handler that opens the QoS data screen with an explicit intent started from the QOS
 * activity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenQosDataListener implements View.OnClickListener {

    final QOSActivity activity;

    OpenQosDataListener(QOSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QosDataActivity.class);
        activity.startActivity(intent);
    }
}
