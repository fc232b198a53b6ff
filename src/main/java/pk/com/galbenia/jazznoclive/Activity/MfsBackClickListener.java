/*
 * Click handler that sends every click on its view to MFS_SuccRateActivity's back-press handling.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class MfsBackClickListener implements View.OnClickListener {
    final MFS_SuccRateActivity activity;

    MfsBackClickListener(MFS_SuccRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
