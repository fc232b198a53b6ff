package pk.com.galbenia.jazznoclive.Activity;

class LabelAxisFormatter2 implements b.c.a.a.e.d_2 {
    final QosVoiceTrend3gFragment parent;
    final String[] labels;
    LabelAxisFormatter2(QosVoiceTrend3gFragment parent, String[] labels) {
        this.parent = parent;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        return labels[(int) value];
    }
}
