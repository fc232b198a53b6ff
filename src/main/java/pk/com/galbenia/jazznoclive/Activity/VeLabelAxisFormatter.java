package pk.com.galbenia.jazznoclive.Activity;

/**
 * Maps an x-axis value to its text label.
 */
class VeLabelAxisFormatter implements b.c.a.a.e.d_2 {
    final SdTrendFragment parent;
    final String[] labels;
    VeLabelAxisFormatter(SdTrendFragment parent, String[] labels) {
        this.parent = parent;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // The value is truncated to an index, so 2.7 reads labels[2]. It must lie within the
        // labels array.
        return labels[(int) value];
    }
}
