/*
 * Click handler that opens FuelingActivity from OprSupportActivity without finishing it, so Back
 * returns to the current screen.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class  FuelingButtonClickListener implements View.OnClickListener {
    final  OprSupportActivity activity;

    FuelingButtonClickListener(OprSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, FuelingActivity.class);
        this.activity.startActivity(intent);
    }
}
