/*
 * Passes a click on the view it is attached to into the activity's back handling, so the click
 * acts like the system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {
    final QosDataActivity activity;

    BackClickListener4(QosDataActivity qosDataActivity) {
        this.activity = qosDataActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
