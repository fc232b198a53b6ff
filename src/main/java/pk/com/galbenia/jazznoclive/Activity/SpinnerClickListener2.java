/*
 * Reloads both NarRbuFragment charts for the month chosen in the spinner. It clears chart2g and
 * chart3g, then calls loadRbu2g and loadRbu3g with the selected item's string.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerClickListener2 implements View.OnClickListener {
    private final NarRbuFragment fragment;
    private final Spinner sp;

    SpinnerClickListener2(NarRbuFragment fragment, Spinner sp) {
        this.fragment = fragment;
        this.sp = sp;
    }

    public void onClick(View paramView) {
        String selectedMonth = sp.getItemAtPosition(sp.getSelectedItemPosition()).toString();
        // Clearing first keeps the previous month's data off screen while the two requests run.
        fragment.chart2g.clear();
        fragment.chart3g.clear();
        fragment.loadRbu2g(selectedMonth);
        fragment.loadRbu3g(selectedMonth);
    }
}
