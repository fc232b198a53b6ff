package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

// Returns the label at the axis position, or null past the end of the labels.
class AxisLabelFormatter implements IAxisValueFormatter {
    final FragmentBusVeonSucess fragment;
    final String[] labels;

    AxisLabelFormatter(FragmentBusVeonSucess fragmentBusVeonSucess, String[] strArr) {
        this.fragment = fragmentBusVeonSucess;
        this.labels = strArr;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is cut toward zero, so 2.7 reads labels[2]. Positions at or past labels.length
        // get no label.
        if (this.labels.length > ((int) value)) {
            return this.labels[(int) value];
        }
        return null;
    }
}
