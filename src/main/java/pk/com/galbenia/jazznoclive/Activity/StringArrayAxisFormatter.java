/*
 * Labels chart axis positions with site names from the array given at construction.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class StringArrayAxisFormatter implements IAxisValueFormatter {
    final String[] sites;
    final NarPriorityFragment fragment;

    StringArrayAxisFormatter(NarPriorityFragment fragment, String[] sites) {
        this.fragment = fragment;
        this.sites = sites;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // Casting truncates toward zero, so 2.7 reads sites[2]; a position outside the array
        // throws ArrayIndexOutOfBoundsException.
        return sites[(int) value];
    }
}
