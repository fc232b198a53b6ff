/*
 * Gives LiveNARActivity's on-screen back control the same behaviour as the system back button, by
 * calling onBackPressed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class LiveNarBackClickListener implements View.OnClickListener{
    LiveNARActivity activity;
    LiveNarBackClickListener(LiveNARActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
