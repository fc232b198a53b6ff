/*
 * Maps an x-axis value on VslaAlarmsTrendFragment's chart to a label from the given dates array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class BoundedAxisFormatter implements IAxisValueFormatter {
    final VslaAlarmsTrendFragment owner;
    final String[] dates;

    BoundedAxisFormatter(VslaAlarmsTrendFragment f, String[] strArr) {
        this.owner = f;
        this.dates = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Values past the last index give an empty label: with 3 dates, 1.7 truncates to dates[1],
        // and 2.5 gives "".
        return value <= ((float) (this.dates.length - 1)) ? this.dates[(int) value] : "";
    }
}
