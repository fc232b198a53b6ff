/*
 * Routes a view click to the activity's own back handling, so the control behaves like the system
 * back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener2  implements View.OnClickListener {
    final PerpormanceLiveCoreActivity activity;

    BackClickListener2(PerpormanceLiveCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
