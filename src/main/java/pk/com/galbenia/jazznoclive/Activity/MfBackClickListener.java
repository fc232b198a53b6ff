/*
 * Click handler that sends every click on its view to MFTrendsActivity.onBackPressed(), as if the
 * system back key were pressed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class MfBackClickListener implements View.OnClickListener {
    final MFTrendsActivity activity;

    MfBackClickListener(MFTrendsActivity mFTrendsActivity) {
        this.activity = mFTrendsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
