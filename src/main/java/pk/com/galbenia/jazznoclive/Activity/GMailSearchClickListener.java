/*
 * On click, reads the text of the selected item in the from and to spinners and passes both
 * strings to the activity's loadNotices.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class GMailSearchClickListener
        implements View.OnClickListener {
    GMailSearchClickListener(final GMailActivity activity, final Spinner fromSpinner, final Spinner toSpinner) {
        this.activity = activity;
        this.fromSpinner = fromSpinner;
        this.toSpinner = toSpinner;
    }

    @Override
    public void onClick(final View view) {
        // getItemAtPosition with the selected position returns the selected item; its toString
        // text is what loadNotices receives, so both spinners need a selection.
        String fromHour = fromSpinner.getItemAtPosition(fromSpinner.getSelectedItemPosition()).toString();
        String toHour = toSpinner.getItemAtPosition(toSpinner.getSelectedItemPosition()).toString();

        activity.loadNotices(fromHour, toHour);
    }

    final  GMailActivity activity;
    final  Spinner fromSpinner;
    final  Spinner toSpinner;
}
