/*
 * Axis formatter for the chart in CoreCapFragment that maps an x value to a label through a
 * truncated index. Indexes past the end of the array give null.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class CoreCapLabelFormatter implements IAxisValueFormatter {
    final CoreCapFragment fragment;
    final String[] labels;

    CoreCapLabelFormatter(CoreCapFragment act, String[] months) {
        this.fragment = act;
        this.labels = months;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 6 labels, 5.5 reads labels[5] and 6.0 returns null, so the chart gets no text for x
        // positions that have no month.
        if (labels.length > ((int) value)) {
            return this.labels[(int) value];
        }
        return null;
    }
}
