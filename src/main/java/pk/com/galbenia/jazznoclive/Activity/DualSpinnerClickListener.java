/*
 * Reads the selected year and month from two spinners, parses each item's text as an int and asks
 * CcmsAnalysisReportFragment.loadReport for that pair. Items must be plain integer text: a month
 * item "7" becomes 7, while any other text makes parseInt throw.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class DualSpinnerClickListener implements View.OnClickListener{
    CcmsAnalysisReportFragment owner;
    Spinner spYear;
    Spinner spMonth;
    DualSpinnerClickListener(CcmsAnalysisReportFragment owner, Spinner spYear, Spinner spMonth){
        this.owner = owner;
        this.spYear = spYear;
        this.spMonth = spMonth;
    }
    @Override
    public void onClick(View view) {
        String strYear = spYear.getItemAtPosition(spYear.getSelectedItemPosition()).toString();
        int year = Integer.parseInt(strYear);

        String strMonth = spMonth.getItemAtPosition(spMonth.getSelectedItemPosition()).toString();
        int month = Integer.parseInt(strMonth);

        // The year comes first in the call, then the month.
        owner.loadReport(year, month);
    }
}
