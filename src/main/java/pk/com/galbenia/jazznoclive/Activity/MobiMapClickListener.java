/*
 * Click listener bound to a MobiMapActivity; its onClick body takes no action on the click.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class MobiMapClickListener implements View.OnClickListener {
    private final MobiMapActivity activity;

    MobiMapClickListener(MobiMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
