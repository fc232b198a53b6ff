/*
 * Axis formatter for the user chart that maps an x value to a label by truncating it to an array
 * index, and gives null when the index runs past the array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class BusVeonLabelFormatter implements IAxisValueFormatter {
    final String[] labels;
    final FragmentBusVeonActUser user;

    BusVeonLabelFormatter(FragmentBusVeonActUser act, String[] months) {
        this.user = act;
        this.labels = months;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 12 labels, 11.9 reads labels[11], while 12.0 fails this check and the method
        // returns null instead of throwing.
        if (labels.length > ((int) value)) {
            return this.labels[(int) value];
        }
        return null;
    }
}
