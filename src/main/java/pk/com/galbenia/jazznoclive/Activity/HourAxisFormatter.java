package pk.com.galbenia.jazznoclive.Activity;

class HourAxisFormatter implements b.c.a.a.e.d_2 {
    final LiveNARActivity activity;

    HourAxisFormatter(LiveNARActivity liveNARActivity) {
        this.activity = liveNARActivity;
    }

    @Override
    public String a(float v, b.c.a.a.c.a_2 aVar) {
        // Truncates the axis value to a whole hour, so 13.7 becomes "13:00".
        return String.valueOf((int) v) + ":00";
    }
}
