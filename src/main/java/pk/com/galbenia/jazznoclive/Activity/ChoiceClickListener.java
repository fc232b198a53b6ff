package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.ActivityCompat;

import android.view.View;

/**
 * On click, passes the owner, the labels and the index fixed at construction to
 * ActivityCompat.requestPermissions.
 */
class ChoiceClickListener implements View.OnClickListener {
    final PermissionActivity owner;
    final String[] labels;
    final int index;

    ChoiceClickListener(PermissionActivity owner, String[] labels, int index) {
        this.owner = owner;
        this.labels = labels;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(owner, labels, index);
    }
}
