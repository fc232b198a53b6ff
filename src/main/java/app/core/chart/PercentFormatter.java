/*
 * Labels chart axis values as whole percentages, truncating toward zero, so 42.9 becomes 42%.
 */
package app.core.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;


public class PercentFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return (int) value+"%";
    }

}
