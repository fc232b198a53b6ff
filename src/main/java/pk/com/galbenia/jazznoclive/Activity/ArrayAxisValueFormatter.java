/*
 * Turns a chart axis value into a label by cutting the value to an int and using it as an index
 * into the given label array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ArrayAxisValueFormatter implements IAxisValueFormatter {
    final TrendAnalysisFragment chartFragment;
    final String[] labels;

    ArrayAxisValueFormatter(TrendAnalysisFragment chartFragment, String[] labels) {
        this.chartFragment = chartFragment;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast drops the fraction, so 2.7 reads labels[2]; values must stay between 0 and
        // labels.length - 1.
        return labels[(int) value];
    }
}
