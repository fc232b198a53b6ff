/*
 * A chart axis formatter that maps an x value to the label at that index, or to an empty label
 * past the end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class IndexAxisLabelFormatter implements IAxisValueFormatter
    {
        final SdTrendFragment owner;
        final String[] labels;

        IndexAxisLabelFormatter(SdTrendFragment owner, String[] labels) {
            this.owner = owner;
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The int cast truncates. With 3 labels, 1.7 gives labels[1], 2.0 gives labels[2] and
            // 2.5 gives "".
            return value <= (labels.length - 1)? labels[(int)value] : "";
        }
    }
