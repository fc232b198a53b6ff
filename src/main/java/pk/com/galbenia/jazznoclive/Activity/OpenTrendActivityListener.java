/*
 * Click listener in LiveNetworkActivity that opens NwdDownSiteTrendActivity with an explicit
 * intent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenTrendActivityListener implements View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenTrendActivityListener(LiveNetworkActivity liveNetworkActivity) {
        this.activity = liveNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        // LiveNetworkActivity stays on the back stack below the new screen.
        this.activity.startActivity(new Intent(this.activity, NwdDownSiteTrendActivity.class));
    }
}
