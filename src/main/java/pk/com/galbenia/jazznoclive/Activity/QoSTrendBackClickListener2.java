/*
 * Click handler that sends every click on its view to QoSTrendVoiceActivity's back-press handling.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class QoSTrendBackClickListener2 implements View.OnClickListener {
    final QoSTrendVoiceActivity activity;

    QoSTrendBackClickListener2(QoSTrendVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
