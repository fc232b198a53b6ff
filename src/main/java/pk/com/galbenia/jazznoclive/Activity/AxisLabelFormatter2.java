/*
 * Maps positions on a chart axis to text labels by indexing into an array of strings that the
 * caller supplies.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class AxisLabelFormatter2 implements IAxisValueFormatter {
    final NarPriorityFragment owner;
    private final String[] xVals;

    AxisLabelFormatter2(NarPriorityFragment owner, String[] xVals) {
        this.owner = owner;
        this.xVals = xVals;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float position is cast to int, which truncates toward zero, so 2.7 reads xVals[2].
        // Every position the axis asks for must fall inside the array.
        return xVals[(int) value];
    }
}
