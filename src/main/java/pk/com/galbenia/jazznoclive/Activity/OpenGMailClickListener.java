package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Click listener that starts GMailActivity from the held LiveNetworkActivity with an explicit
 * intent that carries no extras.
 */
class OpenGMailClickListener implements View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenGMailClickListener(LiveNetworkActivity liveNetworkActivity) {
        activity = liveNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity, GMailActivity.class);
        activity.startActivity(myIntent);
    }
}
