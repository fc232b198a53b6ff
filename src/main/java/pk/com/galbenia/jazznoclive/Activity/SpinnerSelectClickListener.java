/*
 * Reads the spinner's selected item when clicked and loads both of Qos2gTrendFragment's data sets
 * for it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerSelectClickListener implements View.OnClickListener {
    final Qos2gTrendFragment owner;
    final Spinner spinner;

    SpinnerSelectClickListener(Qos2gTrendFragment f, Spinner spinner) {
        this.owner = f;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        // Takes the item at the selected position as a string.
        String rbu = this.spinner.getItemAtPosition(this.spinner.getSelectedItemPosition()).toString();
        // The same value feeds both loads, which are started in this order.
        this.owner.loadData(rbu);
        this.owner.loadDailyData(rbu);
    }
}
