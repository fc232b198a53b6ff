// Stand-in for the MPAndroidChart 3.0.x chart library (MPAndroidChart is not served here),
// written from the app's calls: the members the app uses, plus the getters the drawing reads.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shortens large numbers with a suffix: 1500 -> "1.5k", 2300000 -> "2.3m", 4000000000 -> "4b", 7e12 -> "7t". */
public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
    private String mAppendix = "";

    public LargeValueFormatter() {
    }

    /** Text put after every formatted value (e.g. a unit). */
    public LargeValueFormatter(String appendix) {
        mAppendix = appendix;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value) + mAppendix;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value) + mAppendix;
    }

    private String format(double value) {
        double abs = Math.abs(value);
        int step = 0;
        while (abs >= 1000 && step < SUFFIX.length - 1) {
            abs /= 1000;
            step++;
        }
        // rounding may reach the next step (999.96k -> 1000k): move up once more
        if (step < SUFFIX.length - 1 && Double.parseDouble(mFormat.format(abs)) >= 1000) {
            abs /= 1000;
            step++;
        }
        String text = mFormat.format(value < 0 ? -abs : abs);
        if ("-0".equals(text)) {
            text = "0";
        }
        return text + SUFFIX[step];
    }
}
