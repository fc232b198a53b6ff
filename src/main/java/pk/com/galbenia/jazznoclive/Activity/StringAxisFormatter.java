package pk.com.galbenia.jazznoclive.Activity;

/**
 * Uses a chart axis value as an index into days. Fractions truncate, so 2.7 gives days[2]; a value
 * outside the array throws.
 */
class StringAxisFormatter implements b.c.a.a.e.d_2 {
    private final QosVoiceTrend3gFragment fragment;
    private final String[] days;

    StringAxisFormatter(QosVoiceTrend3gFragment fragment, String[] days) {
        this.fragment = fragment;
        this.days = days;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        return this.days[(int) value];
    }
}
