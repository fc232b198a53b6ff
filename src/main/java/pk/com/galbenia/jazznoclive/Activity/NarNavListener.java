/*
 * Click listener that opens NARMainActivity from OprSupportActivity on each click, leaving the
 * current activity on the back stack.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class NarNavListener implements View.OnClickListener {
    final OprSupportActivity activity;

    NarNavListener(OprSupportActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        Intent n = new Intent(activity, NARMainActivity.class);
        activity.startActivity(n);
    }
}
