/*
 * From MainActivity, opens the CCMS analysis screen when AppUtils.warnings contains "CUSTOMER
 * COMPLAINTS". Otherwise a long toast says the user is not authorized.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

class CcmsClickListener implements View.OnClickListener {
    final MainActivity activity;
    CcmsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check runs on each click, so a change to warnings takes effect without creating the
        // listener again.
        if(AppUtils.warnings.contains("CUSTOMER COMPLAINTS"))
        {   Intent intent = new Intent(activity, CCMS_AnalysisReportActivity.class);

            activity.startActivity(intent);}
        else
        {
            Toast.makeText(activity, "You are not authorized to access this module", Toast.LENGTH_LONG).show();
        }
    }
}
