package pk.com.galbenia.jazznoclive.Activity;

import java.text.DecimalFormat;

class DecimalValueFormatter implements b.c.a.a.e.f{
    NarChartFragment owner;
    DecimalValueFormatter(NarChartFragment owner){
        this.owner = owner;
    }
    @Override
    public String a(float value, b.c.a.a.d.p entry, int dataSetIndex, b.c.a.a.j.k viewPortHandler) {
        // The pattern has no leading zero, so 1234.5 gives "1,234.50" but 0.5 gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        return decimalFormat.format(value);
    }
}
