/*
 * Tap handler that opens the live network screen only when AppUtils.warnings contains "LIVE
 * NETWORK". Otherwise it shows a not-authorized toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

class LiveNetworkClickListener implements View.OnClickListener {
    final MainActivity activity;

    LiveNetworkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.warnings.contains("LIVE NETWORK")) {
            this.activity.startActivity(new Intent(this.activity, LiveNetworkActivity.class));
            // Returning here skips the refusal toast once the activity has been started.
            return;
        }
        Toast.makeText(this.activity, "You are not authorized to access this module", 1).show();
    }
}
