/*
 * Turns a chart axis position into text by using it as an index into the label array passed in.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Formats axis values as labels taken from the given array.
 */
class LabelArrayFormatter implements IAxisValueFormatter {
    final QosTrendFragment owner;
    final String[] labels;
    LabelArrayFormatter (QosTrendFragment owner, String[] labels) {
        this.owner = owner;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates, so 2.7 reads labels[2]; a value that truncates outside
        // 0..labels.length-1 throws ArrayIndexOutOfBoundsException.
        return labels[(int) value];
    }
}
