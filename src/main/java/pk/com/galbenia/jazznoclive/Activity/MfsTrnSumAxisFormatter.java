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
        // Past the last label this returns null, so with 3 labels a value of 3 gives null; values
        // of -1 or below still throw.
        if(labels.length > (int)value)
            return labels[(int)value];
        else
            return null;
    }
}
