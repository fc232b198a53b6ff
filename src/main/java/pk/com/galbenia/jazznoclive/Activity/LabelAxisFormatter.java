/*
 * Maps chart axis positions to text labels for CoreSgnpFragment charts.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class LabelAxisFormatter implements IAxisValueFormatter {

    final CoreSgnpFragment fragment;
    final String[] labels;

    LabelAxisFormatter(CoreSgnpFragment fragment, String[] labels) {

        this.fragment = fragment;
        this.labels = labels;

    }

    /**
     * Truncates the axis value to an index, so 2.7 shows labels[2]. An index at or past the array
     * length, such as 5 with five labels, gets null.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (labels.length > (int) value)
            return labels[(int) value];
        else
            return null;
    }

}
