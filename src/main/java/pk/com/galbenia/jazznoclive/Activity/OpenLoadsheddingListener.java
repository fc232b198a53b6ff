/*
 * Click listener that starts OSLoadsheddingActivity from OprSupportActivity, with the current
 * activity staying underneath on the back stack.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class OpenLoadsheddingListener implements View.OnClickListener {
    final OprSupportActivity activity;

    OpenLoadsheddingListener(OprSupportActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, OSLoadsheddingActivity.class);
        activity.startActivity(i);
    }
}
