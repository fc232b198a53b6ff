/*
 * Maps chart x positions to labels from an array for the bus traffic chart, and returns null for
 * positions past the end of the array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class BusLabelAxisFormatter implements IAxisValueFormatter {
    final FragmentBusVeonTraffic fragment;
    final String[] labels;

    BusLabelAxisFormatter(FragmentBusVeonTraffic fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With five labels, value 4.0 gives labels[4], while 5.0 fails this check and yields null.
        if (labels.length > (int) value) {
            return labels[(int) value];
        } else {
            return null;
        }
    }
}
