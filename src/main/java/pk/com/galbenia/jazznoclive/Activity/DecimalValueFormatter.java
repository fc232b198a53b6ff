/*
 * Formats chart point values with the pattern "#,###.00": two decimals always, grouped thousands
 * and no forced leading zero. For example, 1234.5 gives "1,234.50" and 0.5 gives ".50".
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class DecimalValueFormatter implements IValueFormatter{
    NarChartFragment owner;
    DecimalValueFormatter(NarChartFragment owner){
        this.owner = owner;
    }
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // A new DecimalFormat is built on every call and uses the default locale's separators.
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(value);
    }
}
