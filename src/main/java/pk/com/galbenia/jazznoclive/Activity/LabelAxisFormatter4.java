/*
 * X-axis formatter that shows one fixed label per data point: the axis value is truncated to an
 * int index into labels, so 2.0 shows labels[2], and a value outside the array throws.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class LabelAxisFormatter4 implements IAxisValueFormatter {
    final QosTrendFragment fragment;
    final String[] labels;

    LabelAxisFormatter4(QosTrendFragment qosTrendFragment, String[] strArr) {
        this.fragment = qosTrendFragment;
        labels = strArr;
    }

    @Override
    public String getFormattedValue(float v, AxisBase aVar) {
        return labels[(int) v];
    }
}
