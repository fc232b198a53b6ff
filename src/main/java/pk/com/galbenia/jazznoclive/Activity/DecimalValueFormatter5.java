package pk.com.galbenia.jazznoclive.Activity;

import java.text.DecimalFormat;

class DecimalValueFormatter5 implements b.c.a.a.e.f {
    final NwaChartFragment fragment;

    DecimalValueFormatter5(NwaChartFragment nwaChartFragment) {
        this.fragment = nwaChartFragment;
    }

    @Override
    public String a(float value, b.c.a.a.d.p entry, int dataSetIndex, b.c.a.a.j.k viewPortHandler) {
        // Two decimals with grouping: 1234.5 gives "1,234.50", and 0.5 gives ".50".
        return new DecimalFormat("#,###.00").format(value);
    }
}
