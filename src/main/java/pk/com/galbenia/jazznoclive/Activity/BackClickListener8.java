/*
 * Click handler that forwards a tap to the activity's back handling, so the view acts like the
 * system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener8 implements android.view.View.OnClickListener {
    final MRTGActivity activity;

    BackClickListener8(MRTGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
