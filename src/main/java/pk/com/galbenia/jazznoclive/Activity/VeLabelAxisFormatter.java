/*
 * Supplies x-axis labels for a SdTrendFragment chart by index. The axis value is cut toward zero,
 * so 3.0 and 3.7 both show labels[3]; values outside the array's bounds throw.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class VeLabelAxisFormatter implements IAxisValueFormatter {
    final SdTrendFragment parent;
    final String[] labels;
    VeLabelAxisFormatter(SdTrendFragment parent, String[] labels) {
        this.parent = parent;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels[(int) value];
    }
}
