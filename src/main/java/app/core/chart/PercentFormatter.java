package app.core.chart;

import b.c.a.a.c.a_2;
import b.c.a.a.e.d_2;

public class PercentFormatter implements d_2 {

    @Override
    public String a(float value, a_2 axis) {
        // The cast truncates toward zero, so 99.9 shows "99%" and -0.5 shows "0%".
        return (int) value+"%";
    }

}
