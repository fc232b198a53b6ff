/*
 * Value formatter for chart points that always shows two decimals with grouping separators. The
 * owning fragment reference is stored but not used.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class DecimalValueFormatter3 implements IValueFormatter {
    final NarChartFragment owner;

    DecimalValueFormatter3(NarChartFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The pattern forces two fraction digits but no integer digit, so 1234.5 becomes
        // "1,234.50" and 0.5 becomes ".50". The separators follow the default locale.
        return new DecimalFormat("#,###.00").format((double) value);
    }
}
