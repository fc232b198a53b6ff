/*
 * Click listener that forwards every click to the activity's onBackPressed, so a view can act as a
 * back button.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final MBUWiseFuelActivity activity;

    BackPressListener(MBUWiseFuelActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();

    }
}
