/*
 * Maps an x-axis value of a QosVoiceTrend3gFragment chart to the label at that index. The float is
 * cut toward zero, so 2.0 and 2.9 both give labels[2]; values outside 0 to labels.length - 1
 * throw.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class LabelAxisFormatter2 implements IAxisValueFormatter {
    final QosVoiceTrend3gFragment parent;
    final String[] labels;
    LabelAxisFormatter2(QosVoiceTrend3gFragment parent, String[] labels) {
        this.parent = parent;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels[(int) value];
    }
}
