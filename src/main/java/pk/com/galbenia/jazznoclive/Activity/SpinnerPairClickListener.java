/*
 * On click, reads the two selected week numbers from CcmsAnalysisFragment's spinners. It loads the
 * fragment's SLA pie first, then its category data, for that pair.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerPairClickListener implements View.OnClickListener {
    final CcmsAnalysisFragment parent;
    final Spinner firstSpinner;
    final Spinner secondSpinner;
    SpinnerPairClickListener(CcmsAnalysisFragment parent, Spinner firstSpinner, Spinner secondSpinner) {
        this.parent = parent;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public void onClick(View v) {
        // Both items must be integer text: "12" gives 12, while non-numeric text makes parseInt
        // throw NumberFormatException before either load runs.
        int week1 = Integer.parseInt(firstSpinner.getItemAtPosition(firstSpinner.getSelectedItemPosition()).toString());
        int week2 = Integer.parseInt(secondSpinner.getItemAtPosition(secondSpinner.getSelectedItemPosition()).toString());
        parent.loadSlaPie(week1,week2);
        parent.loadCategory(week1,week2);
    }
}
