/*
 * Click handler that routes a tap on its view to the activity's back-press handling, as if the
 * back key were pressed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {

    final MBUWiseSLAActivity activity;

    BackClickListener3(MBUWiseSLAActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
