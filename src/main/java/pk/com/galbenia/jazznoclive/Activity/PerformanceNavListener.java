/*
 * Opens the performance screen from the main activity only when AppUtils.warnings contains the
 * PERFORMANCE STATS entry; otherwise it shows a not-authorized toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

// Handle Performance Stats navigation button
class PerformanceNavListener implements View.OnClickListener {
    final MainActivity activity;

    PerformanceNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checked at click time against the shared collection with a case-sensitive match, so
        // changes made after the button is set up still apply.
        if (AppUtils.warnings.contains("PERFORMANCE STATS")) {
            Intent detailsActivity = new Intent(this.activity, PerformanceActivity.class);
            this.activity.startActivity(detailsActivity);
        } else {
            Toast.makeText(this.activity, "You are not authorized to access this module", Toast.LENGTH_LONG).show();
        }
    }
}
