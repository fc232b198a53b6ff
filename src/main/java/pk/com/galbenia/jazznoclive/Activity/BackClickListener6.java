/*
 * Turns any click on its view into the stored activity's back handling, so the control acts the
 * same as pressing the system Back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener6 implements View.OnClickListener {
    final NwdDownSiteTrendActivity activity;

    BackClickListener6(NwdDownSiteTrendActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
