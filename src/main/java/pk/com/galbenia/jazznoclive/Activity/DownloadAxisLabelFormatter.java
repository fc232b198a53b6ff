/*
 * Axis formatter for FragmentBusVeonDownload that turns each axis position into a label from a
 * fixed array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class DownloadAxisLabelFormatter implements IAxisValueFormatter {
    final FragmentBusVeonDownload download;
    final String[] labels;

    DownloadAxisLabelFormatter(FragmentBusVeonDownload fragmentBusVeonDownload, String[] strArr) {
        this.download = fragmentBusVeonDownload;
        this.labels = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String[] strArr = this.labels;
        // The value is truncated to an index, so 2.7 gives labels[2]. Any index at or past the
        // array length returns null instead of a label.
        return strArr.length > ((int) value) ? strArr[(int) value] : null;
    }
}
