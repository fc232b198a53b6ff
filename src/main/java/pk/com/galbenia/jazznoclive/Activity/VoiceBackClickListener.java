/*
 * Makes a view in QOS_VoiceActivity act as a back button by calling the activity's onBackPressed,
 * the same path as the system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class VoiceBackClickListener implements View.OnClickListener {
    final QOS_VoiceActivity activity;
    VoiceBackClickListener(QOS_VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
