/*
 * On click, reads the RBU chosen in the spinner and reloads complaints for it over the fragment's
 * current date range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class RbuFilterClickListener implements View.OnClickListener {
    final CcmsCorporateFragment owner;
    final Spinner spinner;

    RbuFilterClickListener(CcmsCorporateFragment owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        String rbu = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        // Both dates are taken from the fragment's fields at the moment of the click.
        owner.loadComplaints(rbu, owner.fromDate, owner.toDate);
    }
}
