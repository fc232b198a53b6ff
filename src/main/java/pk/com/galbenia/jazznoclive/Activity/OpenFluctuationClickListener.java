/*
 * Click handler that opens the fluctuation activity from the live network screen, with the current
 * activity serving as the launch context.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenFluctuationClickListener implements android.view.View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenFluctuationClickListener(LiveNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentTrend = new Intent(activity, FluctutionActivity.class);
        activity.startActivity(intentTrend);
    }

}
