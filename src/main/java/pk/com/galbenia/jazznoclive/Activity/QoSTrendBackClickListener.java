/*
 * Lets a view in QoSDataTrendActivity act as a back button by calling the activity's
 * onBackPressed, the same path as the system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class QoSTrendBackClickListener implements View.OnClickListener {
    final QoSDataTrendActivity activity;
    QoSTrendBackClickListener(QoSDataTrendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
