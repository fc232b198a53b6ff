/*
 * Click handler that opens the QoS trend screen, starting it from the QOS activity with an
 * explicit intent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenQosTrendListener implements View.OnClickListener {

    final QOSActivity activity;

    OpenQosTrendListener(QOSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QoSTrendActivity.class);
        activity.startActivity(intent);
    }
}
