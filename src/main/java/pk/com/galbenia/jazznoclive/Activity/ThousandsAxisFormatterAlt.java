/*
 * Formats axis values with the default locale's grouping and exactly two decimals. For example,
 * 1000000 shows as "1,000,000.00" under an English locale. A new DecimalFormat is built on every
 * call.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

class ThousandsAxisFormatterAlt implements IAxisValueFormatter {
    final NarChartFragment chart;

    ThousandsAxisFormatterAlt(NarChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        DecimalFormat format = new DecimalFormat("#,###.00");
        return format.format(value);
    }
}
