/*
 * Formats chart data labels compactly through engineering notation, replacing the exponent with a
 * k, m, b or t suffix and trimming the text to at most five characters. Numbers that get a
 * negative exponent are written out plainly instead.
 */
package app.core.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;


import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public class CompactFloatFormatter implements IValueFormatter {
    private String[] suffixes
            = new String[]{"", "k", "m", "b", "t"};
    private String prefix = "";
    private DecimalFormat format = new DecimalFormat("###E00");


    // Shortens a number to engineering notation, replacing the exponent with a k/m/b/t suffix
    private String formatCompact(float number) {
        String r = format.format(number);
        // A negative exponent has no suffix, so the value is written out plainly with three
        // significant digits.
        if (r.contains("E-")) {
            // Building from Float.toString rounds the float's decimal text rather than its exact
            // binary value, and trailing zeros are not stripped.
            return new BigDecimal(Float.toString(number)).round(new MathContext(3)).toPlainString();
        }
        // The last two characters are read as the exponent, so E09 gives 9 and suffix index 9 / 3
        // = 3, which is b.
        int lastNumFromResult = Character.getNumericValue(r.charAt(r.length() - 1));
        int beforeLastNumFromResult = Character.getNumericValue(r.charAt(r.length() - 2));
        String resultStr = beforeLastNumFromResult + "" + lastNumFromResult;
        int numA = Integer.valueOf(resultStr);
        r = r.replaceAll("E[0-9][0-9]", suffixes[numA / 3]);
        // Each pass removes the character just before the last one, so 12.34k shrinks to 12.3k,
        // which is five characters long and stops the loop.
        while (r.length() > 5 || r.matches("[0-9]+\\.[a-z]")) {
            r = r.substring(0, r.length() - 2) + r.substring(r.length() - 1);
        }
        return r;
    }

    /**
     * The entry, data set index and viewport handler are ignored; only the value is formatted.
     */
    @Override
    public String getFormattedValue(float value, Entry e, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatCompact(value);
    }



}
