/*
 * Turns a chart x position into the label stored at that index in the supplied array, so entries
 * placed at 0, 1, 2 and on show text labels.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ArrayAxisFormatter implements IAxisValueFormatter {
    final Qos2gTrendFragment fragment;
    final String[] labels;

    ArrayAxisFormatter(Qos2gTrendFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an index, so 3.0 and 3.9 both give labels[3]; the value must
        // fall inside the array.
        return labels[(int) value];
    }
}
