package pk.com.galbenia.jazznoclive.Activity;

/**
 * Formats axis values as labels taken from the given array.
 */
class LabelArrayFormatter implements b.c.a.a.e.d_2 {
    final QosTrendFragment owner;
    final String[] labels;
    LabelArrayFormatter (QosTrendFragment owner, String[] labels) {
        this.owner = owner;
        this.labels = labels;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // The cast truncates toward zero, so 2.7 picks labels[2]. Values outside the array throw.
        return labels[(int) value];
    }
}
