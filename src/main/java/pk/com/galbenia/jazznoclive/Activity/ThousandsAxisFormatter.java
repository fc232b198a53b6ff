package pk.com.galbenia.jazznoclive.Activity;

import java.text.DecimalFormat;

class ThousandsAxisFormatter implements b.c.a.a.e.d_2 {
    final NarChartFragment chart;

    ThousandsAxisFormatter(NarChartFragment chart) {
        this.chart = chart;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Always two decimals with grouping: 1234.5 gives "1,234.50" and 0.5 gives ".50".
        DecimalFormat format = new DecimalFormat("#,###.00");
        return format.format(value);
    }
}
