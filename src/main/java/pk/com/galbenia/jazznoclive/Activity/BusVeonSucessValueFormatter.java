/*
 * Chart value formatter that prints each data point with thousands separators and exactly two
 * decimals.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

class BusVeonSucessValueFormatter implements IValueFormatter {
    final FragmentBusVeonSucess fragment;

    BusVeonSucessValueFormatter(FragmentBusVeonSucess fragmentBusVeonSucess) {
        this.fragment = fragmentBusVeonSucess;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return new DecimalFormat("#,###.00").format((double) value);
    }
}
