/*
 * Formats chart axis values with digit grouping and exactly two decimals. Under an English locale,
 * 1234.5 shows as "1,234.50" and 0.5 as ".50", because the integer digits are optional.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

class ThousandsAxisFormatter implements IAxisValueFormatter {
    final NarChartFragment chart;

    ThousandsAxisFormatter(NarChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        DecimalFormat format = new DecimalFormat("#,###.00");
        return format.format(value);
    }
}
