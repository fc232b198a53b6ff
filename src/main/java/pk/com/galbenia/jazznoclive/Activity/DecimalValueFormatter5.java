/*
 * Chart value formatter for NwaChartFragment that prints every data value with thousands grouping
 * and two decimals.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class DecimalValueFormatter5 implements IValueFormatter {
    final NwaChartFragment fragment;

    DecimalValueFormatter5(NwaChartFragment nwaChartFragment) {
        this.fragment = nwaChartFragment;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Because the integer part of "#,###.00" is optional, 1234.5 becomes 1,234.50 and 0.5
        // becomes .50, using the default locale's symbols.
        return new DecimalFormat("#,###.00").format(value);
    }
}
