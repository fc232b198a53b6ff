package pk.com.galbenia.jazznoclive.Activity;

class BusLabelAxisFormatter implements b.c.a.a.e.d_2 {
    final FragmentBusVeonTraffic fragment;
    final String[] labels;

    BusLabelAxisFormatter(FragmentBusVeonTraffic fragment, String[] labels) {
        this.fragment = fragment;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Positions past the last label yield null instead of throwing. For example, 5.0 with five
        // labels gives null.
        if (labels.length > (int) value) {
            return labels[(int) value];
        } else {
            return null;
        }
    }
}
