/*
 * Passes a click straight to the activity's onBackPressed, so the view acts like the system back
 * key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BussinesVeonBackClickListener implements View.OnClickListener {
    final BussinesVeonActivity activity;

    BussinesVeonBackClickListener(BussinesVeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
