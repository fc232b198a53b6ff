/*
 * Axis formatter for NwaChartFragment that maps each axis position to a label, repeating the array
 * cyclically.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ProcessAxisLabelFormatter implements IAxisValueFormatter {
    final NwaChartFragment fragment;
    final String[] labels;

    ProcessAxisLabelFormatter(NwaChartFragment nwaChartFragment, String[] strArr) {
        this.fragment = nwaChartFragment;
        this.labels = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String[] strArr = this.labels;
        // The truncated value wraps by modulo: with 4 labels, 5.9 gives index 5 % 4 = 1. An empty
        // labels array makes the modulo throw ArithmeticException.
        return strArr[((int) value) % strArr.length];
    }
}
