/*
 * Opens OprSupportActivity from MainActivity only when AppUtils.warnings contains "OPERATIONS
 * SUPPORT"; otherwise it shows a not-authorized toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

class RoleGatedNavListener implements View.OnClickListener {
    final MainActivity activity;

    RoleGatedNavListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // The access check is a contains test on AppUtils.warnings, so it depends on that value
        // being filled before the click.
        if (AppUtils.warnings.contains("OPERATIONS SUPPORT")) {
            Intent i = new Intent(activity, OprSupportActivity.class);
            activity.startActivity(i);
        }
        else Toast.makeText(activity, "You are not authorized to access this module", Toast.LENGTH_LONG).show();
    }
}
