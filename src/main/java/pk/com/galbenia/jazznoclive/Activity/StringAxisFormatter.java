/*
 * Chart axis formatter that returns the label at the truncated index, so value 2.0 or 2.7 both
 * give days[2].
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class StringAxisFormatter implements IAxisValueFormatter {
    private final QosVoiceTrend3gFragment fragment;
    private final String[] days;

    StringAxisFormatter(QosVoiceTrend3gFragment fragment, String[] days) {
        this.fragment = fragment;
        this.days = days;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Values below 0 or at or above days.length throw ArrayIndexOutOfBoundsException.
        return this.days[(int) value];
    }
}
