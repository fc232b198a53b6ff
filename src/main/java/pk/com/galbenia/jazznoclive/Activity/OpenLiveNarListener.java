/*
 * Click handler on the live network screen that launches LiveNar2Activity, passing the current
 * activity as the intent context; each tap issues a new start request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenLiveNarListener implements android.view.View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenLiveNarListener(LiveNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentVSLA = new Intent(activity, LiveNar2Activity.class);
        activity.startActivity(intentVSLA);
    }
}
