package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Click listener that starts UNSActivity from the held LiveNetworkActivity through an explicit
 * intent that carries no extras.
 */
class OpenUnsClickListener implements View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenUnsClickListener(LiveNetworkActivity liveNetworkActivity) {
        activity = liveNetworkActivity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity, UNSActivity.class);
        activity.startActivity(myIntent);
    }
}
