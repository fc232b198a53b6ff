/*
 * An axis formatter for MFS_SuccRateActivity charts that returns the label at the truncated x
 * value, or null when that index is past the end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class NullableIndexAxisFormatter implements IAxisValueFormatter {
        final MFS_SuccRateActivity activity;
        final String[] labels;

        NullableIndexAxisFormatter(MFS_SuccRateActivity activity, String[] labels) {
            this.activity = activity;
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // With 4 labels, 3.9 casts to 3 and shows labels[3]; 4.0 casts to 4, fails the length
            // check and returns null.
            return (labels.length > (int)value)? labels[(int)value] : null;
        }
    }
