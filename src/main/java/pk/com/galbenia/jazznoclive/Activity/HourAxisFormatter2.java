/*
 * Labels the values on a chart axis as whole hours of the day for the live chart activity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class HourAxisFormatter2 implements IAxisValueFormatter {
    final LiveNARActivity activity;

    HourAxisFormatter2(LiveNARActivity _f) {
        activity = _f;
    }

    // Shows the axis value as a whole hour, e.g. "14:00"
    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The int cast truncates toward zero, so 14.7 becomes "14:00"; values are not wrapped, so
        // 25 gives "25:00".
        return String.valueOf((int) value) + ":00";
    }


}
