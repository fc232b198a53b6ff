package pk.com.galbenia.jazznoclive.Activity;

/**
 * Maps an x-axis value to the label at that index.
 */
class StringAxisFormatter2 implements b.c.a.a.e.d_2 {
    final EvcTrendFragment owner;
    final String[] labels;

    StringAxisFormatter2(EvcTrendFragment evcTrendFragment, String[] labels) {
        owner = evcTrendFragment;
        this.labels = labels;
    }

    @Override // b.c.a.a.e.d_2
    public String a(float value, b.c.a.a.c.a_2 legend) {
        String[] strArr = labels;
        // Indexes past the end give null. The float is truncated, so 2.9 shows label 2.
        if (strArr.length <= ((int) value)) {
            return null;
        }
        return strArr[(int) value];
    }
}
