/*
 * Click handler that sends a view click to the report activity's own back handling, so that it
 * acts like the system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class CcmsReportBackListener implements View.OnClickListener {
    final CCMS_AnalysisReportActivity activity;

    CcmsReportBackListener(CCMS_AnalysisReportActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
