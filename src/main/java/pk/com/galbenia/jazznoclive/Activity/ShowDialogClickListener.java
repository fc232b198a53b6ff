/*
 * On click, shows the date picker dialog that the fluctuation activity keeps in its datePicker
 * field.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final FluctutionActivity activity;

    ShowDialogClickListener(FluctutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
