/*
 * Maps an x-axis value on Qos2gTrendFragment's chart to a label from the given months array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class StringAxisFormatter4 implements IAxisValueFormatter {
    final Qos2gTrendFragment owner;
    final String[] months;

    StringAxisFormatter4(Qos2gTrendFragment o, String[] strArr) {
        this.owner = o;
        this.months = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The fraction is dropped, so 2.9 shows months[2]; the value must lie from 0 to
        // months.length - 1, or the array access throws.
        return this.months[(int) value];
    }
}
