package pk.com.galbenia.jazznoclive.Activity;

import java.text.DecimalFormat;

class ThousandsAxisFormatterAlt implements b.c.a.a.e.d_2 {
    final NarChartFragment chart;

    ThousandsAxisFormatterAlt(NarChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Always two decimals with grouping: 1000 gives "1,000.00" and 12.3 gives "12.30".
        DecimalFormat format = new DecimalFormat("#,###.00");
        return format.format(value);
    }
}
