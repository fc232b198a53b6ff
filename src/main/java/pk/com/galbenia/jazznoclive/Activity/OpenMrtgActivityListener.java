/*
 * Click listener in LiveNetworkActivity that opens MRTGActivity with an explicit intent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenMrtgActivityListener implements View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenMrtgActivityListener(LiveNetworkActivity liveNetworkActivity) {
        this.activity = liveNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        // The current activity is not finished, so Back returns to it.
        this.activity.startActivity(new Intent(this.activity, MRTGActivity.class));
    }
}
