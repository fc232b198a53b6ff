/*
 * Click handler that runs the activity's back handling when the attached view is tapped.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class LiveNar2BackListener implements View.OnClickListener {
    final LiveNar2Activity activity;

    LiveNar2BackListener(LiveNar2Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
