/*
 * Formats chart value labels with thousands grouping and exactly two decimals.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class DecimalValueFormatter2 implements IValueFormatter {

    final NarChartFragment activity;

    DecimalValueFormatter2(NarChartFragment activity) {
        this.activity = activity;
    }

    
    @Override
    public String getFormattedValue(float yValue, Entry dataPoint, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // A new format is built on each call using the default locale's symbols. 1234.5 becomes
        // 1,234.50 and 0.5 becomes .50, because # prints no leading zero.
        DecimalFormat mFormat = new DecimalFormat("#,###.00");

        return mFormat.format(yValue);
    }
}
