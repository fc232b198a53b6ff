package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

/**
 * Click listener that sends every click to UNSActivity's onBackPressed, so a view acts as its back
 * button.
 */
class UnsBackClickListener implements View.OnClickListener {
    final UNSActivity activity;

    UnsBackClickListener(UNSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
