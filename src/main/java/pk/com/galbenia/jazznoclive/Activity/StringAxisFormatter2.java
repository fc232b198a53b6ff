package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Axis label formatter used by EvcTrendFragment charts that maps an x value to the label at that
 * index in the array it was given.
 */
class StringAxisFormatter2 implements IAxisValueFormatter {
    final EvcTrendFragment owner;
    final String[] labels;

    StringAxisFormatter2(EvcTrendFragment evcTrendFragment, String[] labels) {
        owner = evcTrendFragment;
        this.labels = labels;
    }

    @Override // IAxisValueFormatter
    public String getFormattedValue(float value, AxisBase legend) {
        String[] strArr = labels;
        // The value is truncated toward zero, so 2.7 reads label 2. With 3 labels, any value of
        // 3.0 or more returns null instead of indexing past the end.
        if (strArr.length <= ((int) value)) {
            return null;
        }
        return strArr[(int) value];
    }
}
