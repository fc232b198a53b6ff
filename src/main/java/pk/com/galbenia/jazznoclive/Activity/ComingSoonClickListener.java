/*
 * Click handler that only shows a long "Coming Soon!" toast on the given activity and does nothing
 * else.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Toast;

class ComingSoonClickListener implements View.OnClickListener {
    final NARMainActivity activity;

    ComingSoonClickListener(NARMainActivity aThis) {
        this.activity = aThis;
    }

    public void onClick(View v) {
        Toast.makeText(this.activity, "Coming Soon!", Toast.LENGTH_LONG).show();
    }
}
