/*
 * A click handler that sends the click to the transaction summary activity's onBackPressed, giving
 * the same result as the back button.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class TrnSumBackClickListener
        implements View.OnClickListener {
    TrnSumBackClickListener(final MFS_TrnSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }

    final  MFS_TrnSumActivity activity;
}
