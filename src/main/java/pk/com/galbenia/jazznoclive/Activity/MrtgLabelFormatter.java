/*
 * Turns x positions on the MRTG chart into the strings of a fixed label array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class MrtgLabelFormatter implements IAxisValueFormatter {
    final MRTGActivity activity;
    final String[] labels;

    MrtgLabelFormatter(MRTGActivity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an index, so 3.9 shows labels[3].
        return labels[(int) value];
    }
}
