/*
 * Maps a chart axis value to a label and wraps round the label array, so any non-negative value
 * gets a label.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class CyclicAxisValueFormatter implements IAxisValueFormatter {
    final NarChartFragment activity;
    final String[] labels;

    CyclicAxisValueFormatter(NarChartFragment activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 24 labels, 25.0 gives 25 % 24 = 1. Values below zero give a negative remainder,
        // which is outside the range this handles.
        return labels[(int) value % labels.length];
    }
}
