/*
 * Click handler that starts the EVC activity on top of the live network screen, using that
 * activity as the intent's context.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenEvcClickListener implements android.view.View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenEvcClickListener(LiveNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentSms = new Intent(activity, EVCActivity.class);
        activity.startActivity(intentSms);
    }
}
