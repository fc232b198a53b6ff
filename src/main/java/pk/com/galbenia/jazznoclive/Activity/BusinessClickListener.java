/*
 * Opens BusinessActivity from MainActivity when AppUtils.warnings contains "BUSINESS TRANSACTION";
 * otherwise shows a long toast refusing access.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

class BusinessClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    BusinessClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.warnings.contains("BUSINESS TRANSACTION")) {
            Intent intent = new Intent(this.mainActivity, BusinessActivity.class);
            this.mainActivity.startActivity(intent);
            // The return keeps the refusal toast from also showing after a permitted launch.
            return;
        }
        Toast.makeText(this.mainActivity, "You are not authorized to access this module", 1).show();
    }
}
