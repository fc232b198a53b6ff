/*
 * Makes NetworkChangesActivity's on-screen back control act like the system back button, by
 * calling onBackPressed on each click.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class NetworkChangesBackClickListener implements View.OnClickListener{
    NetworkChangesActivity activity;
    NetworkChangesBackClickListener(NetworkChangesActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
