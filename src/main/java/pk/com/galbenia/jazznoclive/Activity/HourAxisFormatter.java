/*
 * X-axis formatter for LiveNARActivity's chart that prints each value as an hour; the float is
 * truncated to an int, so 13.0 shows "13:00" and 9.7 shows "9:00".
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class HourAxisFormatter implements IAxisValueFormatter {
    final LiveNARActivity activity;

    HourAxisFormatter(LiveNARActivity liveNARActivity) {
        this.activity = liveNARActivity;
    }

    @Override
    public String getFormattedValue(float v, AxisBase aVar) {
        return String.valueOf((int) v) + ":00";
    }
}
