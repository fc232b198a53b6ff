/*
 * Turns a chart x value into a text label by truncating it to an int and using it as an index into
 * the array given at construction. The activity reference is stored but not read here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ActivityLabelFormatter implements IAxisValueFormatter {
    final MFTrendsActivity activity;
    final String[] labels;

    ActivityLabelFormatter(MFTrendsActivity activity2, String[] labels2) {
        this.activity = activity2;
        this.labels = labels2;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates, so 2.7 reads labels[2]; the value must fall inside the array, since
        // a value equal to labels.length throws.
        return this.labels[(int) value];
    }
}
