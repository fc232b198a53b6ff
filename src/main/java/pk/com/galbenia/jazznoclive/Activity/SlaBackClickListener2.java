/*
 * Click handler that sends every click on its view to SLAEnvAlarmActivity.onBackPressed(), as if
 * the system back key were pressed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class SlaBackClickListener2 implements View.OnClickListener {
    final SLAEnvAlarmActivity activity;

    SlaBackClickListener2(SLAEnvAlarmActivity sLAEnvAlarmActivity) {
        this.activity = sLAEnvAlarmActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
