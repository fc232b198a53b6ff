package pk.com.galbenia.jazznoclive.Activity;

class StringAxisFormatter4 implements b.c.a.a.e.d_2 {
    final Qos2gTrendFragment owner;
    final String[] months;

    StringAxisFormatter4(Qos2gTrendFragment o, String[] strArr) {
        this.owner = o;
        this.months = strArr;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // value is truncated to an index and must stay within 0..months.length - 1.
        return this.months[(int) value];
    }
}
