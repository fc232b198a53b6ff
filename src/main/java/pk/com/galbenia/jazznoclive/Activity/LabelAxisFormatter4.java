package pk.com.galbenia.jazznoclive.Activity;

class LabelAxisFormatter4 implements b.c.a.a.e.d_2 {
    final QosTrendFragment fragment;
    final String[] labels;

    LabelAxisFormatter4(QosTrendFragment qosTrendFragment, String[] strArr) {
        this.fragment = qosTrendFragment;
        labels = strArr;
    }

    @Override
    public String a(float v, b.c.a.a.c.a_2 aVar) {
        // The axis value is truncated to an array index, so x values must stay within 0 to
        // labels.length - 1.
        return labels[(int) v];
    }
}
