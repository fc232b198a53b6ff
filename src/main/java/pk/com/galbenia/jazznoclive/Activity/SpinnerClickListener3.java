/*
 * Reads the selected month from the spinner, parses its text as an int and starts two loads on
 * TrendAnalysisFragment with the same id: loadWeekTtSla first, then loadReopenedTt. Text that is
 * not an integer makes parseInt throw before either call runs.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerClickListener3 implements View.OnClickListener{
    TrendAnalysisFragment owner;
    Spinner spMonth;
    SpinnerClickListener3(TrendAnalysisFragment owner, Spinner spMonth){
        this.owner = owner;
        this.spMonth = spMonth;
    }
    @Override
    public void onClick(View view) {
        String strMonth = spMonth.getItemAtPosition(spMonth.getSelectedItemPosition()).toString();
        int MonthId = Integer.parseInt(strMonth);
        owner.loadWeekTtSla(MonthId);
        owner.loadReopenedTt(MonthId);
    }
}
