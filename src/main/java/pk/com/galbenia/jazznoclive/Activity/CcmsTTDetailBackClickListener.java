/*
 * Forwards a click to the activity's onBackPressed, so the on-screen control behaves like the
 * system back key.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class CcmsTTDetailBackClickListener implements View.OnClickListener {
    final CCMSCorpTTDetailActivity activity;

    CcmsTTDetailBackClickListener(CCMSCorpTTDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
