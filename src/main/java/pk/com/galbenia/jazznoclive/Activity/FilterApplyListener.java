/*
 * Click handler for a filter button. It reads the current items of two spinners as the site and
 * the change category, then reloads the owner's changes for its stored date range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class FilterApplyListener implements View.OnClickListener {
    final NcmChangesFragment owner;
    final Spinner firstSpinner, secondSpinner;

    FilterApplyListener(NcmChangesFragment owner, Spinner firstSpinner, Spinner secondSpinner) {
        this.owner = owner;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public void onClick(View v) {
        // Reading the item at the selected position gives the displayed entry; toString turns it
        // into the filter value.
        String site = firstSpinner.getItemAtPosition(firstSpinner.getSelectedItemPosition()).toString();
        String changeCat = secondSpinner.getItemAtPosition(secondSpinner.getSelectedItemPosition()).toString();
        // fromDate and toDate are read from the owner at click time, so a range changed after
        // construction is used.
        owner.loadChanges(owner.fromDate, owner.toDate, site, changeCat);
    }
}
