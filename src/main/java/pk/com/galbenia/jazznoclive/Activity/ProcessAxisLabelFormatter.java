package pk.com.galbenia.jazznoclive.Activity;

class ProcessAxisLabelFormatter implements b.c.a.a.e.d_2 {
    final NwaChartFragment fragment;
    final String[] labels;

    ProcessAxisLabelFormatter(NwaChartFragment nwaChartFragment, String[] strArr) {
        this.fragment = nwaChartFragment;
        this.labels = strArr;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        String[] strArr = this.labels;
        // Wraps around: with 3 labels, value 4 gives labels[1]. The labels array must not be
        // empty.
        return strArr[((int) value) % strArr.length];
    }
}
