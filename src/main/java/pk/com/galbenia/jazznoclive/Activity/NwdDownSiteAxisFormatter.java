/*
 * Maps an x-axis value of the down-site trend chart to a label by truncating it to an int index.
 * For example, 2.0 or 2.9 both show labels[2]. Values outside the array's range throw
 * ArrayIndexOutOfBoundsException.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class NwdDownSiteAxisFormatter implements IAxisValueFormatter {
    final NwdDownSiteTrendActivity activity;
    final String[] labels;

    NwdDownSiteAxisFormatter(NwdDownSiteTrendActivity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int pos = (int) value;
        String label = labels[pos];
        return label;
    }
}
