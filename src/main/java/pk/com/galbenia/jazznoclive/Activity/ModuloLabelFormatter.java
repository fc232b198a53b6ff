/*
 * Axis formatter that cycles through its labels, so x values past the end start again from the
 * first label.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ModuloLabelFormatter implements IAxisValueFormatter {
    final String[] labels;
    final NarChartFragment owner;

    ModuloLabelFormatter(NarChartFragment owner2, String[] labels2) {
        this.owner = owner2;
        this.labels = labels2;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String[] labels = this.labels;
        // With 7 labels, 9.0 becomes index 9 % 7 = 2. An empty array makes the modulo throw
        // ArithmeticException.
        return labels[((int) value) % labels.length];
    }
}
