/*
 * Click handler for the load-shedding screen that runs the activity's normal back handling when
 * tapped.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class LoadsheddingBackListener implements View.OnClickListener {
    final OSLoadsheddingActivity activity;

    LoadsheddingBackListener(OSLoadsheddingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
