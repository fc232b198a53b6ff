/*
 * Maps an x-axis value on FuelChartsFragment's chart to a date label, blanking values past the
 * array's end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class BoundedLabelFormatter implements IAxisValueFormatter {
    final FuelChartsFragment owner;
    final String[] dates;

    BoundedLabelFormatter(FuelChartsFragment f, String[] strArr) {
        this.owner = f;
        this.dates = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 5 dates, 4.0 shows dates[4], while 4.2 is above 4 and shows "".
        return value <= ((float) (this.dates.length - 1)) ? this.dates[(int) value] : "";
    }
}
