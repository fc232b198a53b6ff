/*
 * Click handler that hands any tap on its view to the activity's onBackPressed, so it acts like
 * pressing Back.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class FluctuationBackClickListener implements View.OnClickListener {
    final  FluctutionActivity activity;

    FluctuationBackClickListener(FluctutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
