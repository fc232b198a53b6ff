package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class MfsTrnSumAxisFormatter implements IAxisValueFormatter {
    MFS_TrnSumActivity activity;
    String[] labels;
    MfsTrnSumAxisFormatter(MFS_TrnSumActivity activity, String[] labels){
        this.activity = activity;
        this.labels = labels;
    }
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Outside the label range this returns an empty string, so with 3 labels a value of 3
        // or of -1 gives an empty label.
        if((int)value >= 0 && labels.length > (int)value)
            return labels[(int)value];
        else
            return "";
    }
}
