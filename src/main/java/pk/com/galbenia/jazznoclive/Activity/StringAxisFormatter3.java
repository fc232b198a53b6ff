package pk.com.galbenia.jazznoclive.Activity;

class StringAxisFormatter3 implements b.c.a.a.e.d_2 {
    final CoreCtxFragment fragment;
    final String[] labels;

    StringAxisFormatter3(CoreCtxFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }
    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // The float is truncated to an index, so 2.7 picks labels[2]. Values at or past the array
        // length give null.
        if (this.labels.length>(int)value)
            return this.labels[(int)value];
        else
            return null;
    }
}
