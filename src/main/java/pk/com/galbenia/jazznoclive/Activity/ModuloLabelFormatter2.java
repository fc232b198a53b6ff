/*
 * Axis formatter that turns an x position into a label, cycling through the array when the index
 * runs past its end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ModuloLabelFormatter2 implements IAxisValueFormatter {
    final NwaChartFragment fragment;
    final String[] labels;

    ModuloLabelFormatter2(NwaChartFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 24 labels, x = 25 shows labels[1].
        return labels[(int) value % labels.length];
    }
}
