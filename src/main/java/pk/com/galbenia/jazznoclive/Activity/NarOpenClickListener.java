/*
 * Opens NARActivity from NARMainActivity with an explicit intent when the bound view is clicked,
 * and passes no extras.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.view.View;

class NarOpenClickListener implements View.OnClickListener{
    NARMainActivity activity;
    NarOpenClickListener(NARMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NARActivity.class);
        activity.startActivity(intent);
    }
}
