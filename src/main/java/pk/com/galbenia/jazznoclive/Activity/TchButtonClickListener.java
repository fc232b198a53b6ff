/*
 * Click handler that starts TCHActivity from OprSupportActivity. The calling screen is not
 * finished, so Back returns to it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class  TchButtonClickListener implements View.OnClickListener {
    final OprSupportActivity activity;

     TchButtonClickListener(OprSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, TCHActivity.class);
        this.activity.startActivity(intent);
    }
}
