package pk.com.galbenia.jazznoclive.Activity;

class ArrayAxisFormatter implements b.c.a.a.e.d_2 {
    final Qos2gTrendFragment fragment;
    final String[] labels;

    ArrayAxisFormatter(Qos2gTrendFragment fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // The float is truncated to an index, so 3.0 and 3.9 both read labels[3].
        return labels[(int) value];
    }
}
