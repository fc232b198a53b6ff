/*
 * Turns x-axis values into text for TrendAnalysisFragment's chart by indexing the labels array.
 * The value is truncated to an int, so 2.7 shows labels[2]. Values must stay between 0 and
 * labels.length - 1, or the array access throws.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class LabelAxisFormatter3 implements IAxisValueFormatter {
    TrendAnalysisFragment owner;
    String[] labels;
    LabelAxisFormatter3(TrendAnalysisFragment owner, String[] labels){
        this.owner = owner;
        this.labels = labels;
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return labels[(int) value];
    }
}
