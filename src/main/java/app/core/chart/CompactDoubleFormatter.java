/*
 * Formats chart axis values compactly. Non-zero values between -1 and 1 get three significant
 * digits. Larger values go through engineering notation, where the exponent is replaced by a k, m,
 * b or t suffix and the text is then trimmed to at most five characters.
 */
package app.core.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;


import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public class CompactDoubleFormatter implements IAxisValueFormatter {
    /**
     * Indexed by the exponent divided by three, so exponents 0 to 14 map to an entry.
     */
    private String[] suffixes
            = new String[]{"", "k", "m", "b", "t"};
    private String prefix = "";
    private DecimalFormat format = new DecimalFormat("###E00");


    // Shortens a number to engineering notation, replacing the exponent with a k/m/b/t suffix
    private String formatCompact(double number) {
        // Small non-zero magnitudes skip the exponent path; zero falls through to it.
        if (number != 0 && Math.abs(number) < 1) {
            return new BigDecimal(number).round(new MathContext(3)).stripTrailingZeros().toPlainString();
        }
        String r = format.format(number);
        // The pattern's E00 gives at least two exponent digits, so the last two characters are
        // read as the exponent: E06 yields 6, and 6 / 3 = 2 selects m.
        int lastNumFromResult = Character.getNumericValue(r.charAt(r.length() - 1));
        int beforeLastNumFromResult = Character.getNumericValue(r.charAt(r.length() - 2));
        String resultStr = beforeLastNumFromResult + "" + lastNumFromResult;
        int numA = Integer.valueOf(resultStr);
        r = r.replaceAll("E[0-9][0-9]", suffixes[numA / 3]);
        // Each pass drops the character just before the suffix until the text fits in five
        // characters and no bare trailing dot remains, e.g. 123.45m becomes 123.4m, then 123.m,
        // then 123m.
        while (r.length() > 5 || r.matches("[0-9]+\\.[a-z]")) {
            r = r.substring(0, r.length() - 2) + r.substring(r.length() - 1);
        }
        return r;
    }

    /**
     * The axis is ignored; the float is widened to double before formatting.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatCompact(value);
    }


}
