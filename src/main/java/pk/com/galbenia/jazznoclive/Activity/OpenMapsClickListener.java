/*
 * Click handler that opens MapsActivity from the live network screen.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenMapsClickListener implements View.OnClickListener {
    final LiveNetworkActivity activity;

    OpenMapsClickListener(LiveNetworkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // The intent is built on the activity, so the maps screen goes onto that activity's task.
        Intent intent = new Intent(this.activity, MapsActivity.class);
        this.activity.startActivity(intent);
    }
}
