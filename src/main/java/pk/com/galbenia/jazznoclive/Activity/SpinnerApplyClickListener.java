/*
 * On click, reads the spinner's selected item and reloads both the BI data and the day data of the
 * QoS trend fragment with it, in that order.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerApplyClickListener implements View.OnClickListener {
    final QosTrendFragment owner;
    final Spinner spinner;

    SpinnerApplyClickListener(QosTrendFragment owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        String val = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        owner.loadBiData(val);
        owner.loadDayData(val);
    }
}
