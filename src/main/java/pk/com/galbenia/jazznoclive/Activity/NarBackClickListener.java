/*
 * A click handler that calls the NAR activity's onBackPressed, so the click behaves like the back
 * button.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class NarBackClickListener
        implements View.OnClickListener {
    NarBackClickListener(final NARActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }

    final  NARActivity activity;
}
