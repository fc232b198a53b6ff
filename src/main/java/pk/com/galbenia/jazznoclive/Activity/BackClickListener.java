/*
 * Routes a tap on a view to the activity's back handling, the same path as the system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MBUWiseLSActivity activity;

    BackClickListener(MBUWiseLSActivity mBUWiseLSActivity) {
        this.activity = mBUWiseLSActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
