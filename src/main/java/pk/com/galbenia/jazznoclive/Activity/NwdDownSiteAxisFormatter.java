package pk.com.galbenia.jazznoclive.Activity;

class NwdDownSiteAxisFormatter implements b.c.a.a.e.d_2 {
    final NwdDownSiteTrendActivity activity;
    final String[] labels;

    NwdDownSiteAxisFormatter(NwdDownSiteTrendActivity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Truncates the x value to an index, so 2.7 reads labels[2]. Values outside the array
        // throw.
        int pos = (int) value;
        String label = labels[pos];
        return label;
    }
}
