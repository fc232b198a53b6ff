/*
 * A click handler that calls the activity's onBackPressed, so the click acts like pressing back.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class GMailBackClickListener
        implements View.OnClickListener {
    GMailBackClickListener(final GMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }

    final  GMailActivity activity;
}
