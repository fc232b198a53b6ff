/*
 * On tap, reads the region selected in the spinner, clears the priority fragment's 2G and 3G
 * charts, then requests fresh data for both with that region.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerGoClickListener implements View.OnClickListener {

    final NarPriorityFragment fragment;
    final Spinner spinner;

    SpinnerGoClickListener(NarPriorityFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        String rbu = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        // The charts are cleared before the fetches start, so they stay blank while the new data
        // loads.
        fragment.chart2g.clear();
        fragment.chart3g.clear();
        fragment.fetch2gData(rbu);
        fragment.fetch3gData(rbu);
    }
}
