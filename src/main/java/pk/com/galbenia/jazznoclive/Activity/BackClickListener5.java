/*
 * Click listener that forwards a click to EVCActivity.onBackPressed(), so it acts like the system
 * Back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener5 implements View.OnClickListener {
    private final EVCActivity activity;

    BackClickListener5(EVCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
