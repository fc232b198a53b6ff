/*
 * Click handler that opens QoSTrendVoiceActivity, using the QoSTrendActivity it was built with as
 * both the starting context and the intent's origin.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class QoSTrendClickListener implements View.OnClickListener {
    final QoSTrendActivity activity;

    QoSTrendClickListener(QoSTrendActivity qoSTrendActivity) {
        this.activity = qoSTrendActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, QoSTrendVoiceActivity.class));
    }
}
