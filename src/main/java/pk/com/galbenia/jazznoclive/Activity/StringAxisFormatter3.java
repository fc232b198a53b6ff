/*
 * Axis formatter for CoreCtxFragment charts that turns an axis value into a label by truncating it
 * to an int index into labels.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class StringAxisFormatter3 implements IAxisValueFormatter {
    final CoreCtxFragment fragment;
    final String[] labels;

    StringAxisFormatter3(CoreCtxFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // For example, 2.7 becomes index 2. A value at or beyond labels.length returns null, so
        // that tick has no label.
        if (this.labels.length>(int)value)
            return this.labels[(int)value];
        else
            return null;
    }
}
