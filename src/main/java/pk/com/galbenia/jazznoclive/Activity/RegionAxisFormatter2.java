/*
 * Chart axis formatter that truncates the axis value to an int and uses it as an index into the
 * stored labels. For example, 2.0 or 2.7 both give labels[2], so every value drawn must fall
 * within the array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class RegionAxisFormatter2 implements IAxisValueFormatter {
    final String[] labels;
    final NarRbuFragment fragment;

    RegionAxisFormatter2(NarRbuFragment aThis, String[] xVals) {
        this.fragment = aThis;
        this.labels = xVals;
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return this.labels[(int) value];
    }
}
