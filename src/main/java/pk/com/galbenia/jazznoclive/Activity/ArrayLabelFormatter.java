/*
 * Maps numeric x-axis positions to text by indexing into the label array given at construction.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ArrayLabelFormatter implements IAxisValueFormatter {
    final VslaAlarmsTrendFragment fragment;
    final String[] labels;

    ArrayLabelFormatter(VslaAlarmsTrendFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Casting truncates, so 2.7 reads labels[2]; a value outside 0 to length-1 throws an index
        // exception.
        return labels[(int) value];
    }
}
