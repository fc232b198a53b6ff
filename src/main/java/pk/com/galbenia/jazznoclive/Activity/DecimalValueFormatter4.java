/*
 * Formats chart point values with grouping separators and exactly two decimals.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class DecimalValueFormatter4 implements IValueFormatter {
    final NwaChartFragment fragment;

    DecimalValueFormatter4(NwaChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The pattern prints 1234.5 as 1,234.50 and 0.5 as .50, because the integer digits are
        // optional; a new format is built on every call.
        DecimalFormat mFormat = new DecimalFormat("#,###.00");
        return mFormat.format(value);
    }
}
