/*
 * Turns chart axis positions 0 to 3 into four region names for a bar chart.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.github.mikephil.charting.charts.BarChart;

public class RegionAxisFormatter implements IAxisValueFormatter {

    public RegionAxisFormatter(BarChart barChart) {

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Compares floats exactly, so only whole positions get a label: 2.0 gives North, while 2.5
        // or 4.0 give an empty string.
        if (value == 0)
            return "Central-A";
        else if (value == 1)
            return "Central-B";
        else if (value == 2)
            return "North";
        else if (value == 3)
            return "South";
        else
            return "";
    }
}
