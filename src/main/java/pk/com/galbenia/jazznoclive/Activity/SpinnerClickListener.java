/*
 * On click, reads the text of the spinner's selected item and passes it to
 * QosVoiceTrend3gFragment.fetchBiVoice. The fetch therefore uses the value selected at click time,
 * not one cached earlier.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerClickListener implements View.OnClickListener {
    final QosVoiceTrend3gFragment parent;
    final Spinner spinner;
    SpinnerClickListener(QosVoiceTrend3gFragment parent, Spinner spinner) {
        this.parent = parent;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        Object code= spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        parent.fetchBiVoice(code.toString());
    }
}
