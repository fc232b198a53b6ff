/*
 * Opens NetworkControlActivity when the shared AppUtils.warnings holds "NETWORK CONTROL";
 * otherwise it shows a not-authorized toast and stays on the current screen.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

class NetworkControlClickListener implements View.OnClickListener {
    final MainActivity activity;

    NetworkControlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check reads the shared static value at click time, so it reflects whatever was
        // stored there last.
        if (AppUtils.warnings.contains("NETWORK CONTROL")) {
            Intent intent = new Intent(activity, NetworkControlActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "You are not authorized to access this module", Toast.LENGTH_LONG).show();
        }
    }
}
