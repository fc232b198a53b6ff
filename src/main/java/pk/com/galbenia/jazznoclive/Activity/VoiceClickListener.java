/*
 * Opens QOS_VoiceActivity from the QOSActivity it was built with whenever a click arrives; the
 * clicked view itself is never read.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class VoiceClickListener implements View.OnClickListener {

    final QOSActivity activity;

     VoiceClickListener(QOSActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity,QOS_VoiceActivity.class);
        activity.startActivity(intent);

    }

}
