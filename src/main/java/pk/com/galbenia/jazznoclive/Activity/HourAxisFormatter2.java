package pk.com.galbenia.jazznoclive.Activity;

class HourAxisFormatter2 implements b.c.a.a.e.d_2 {
    final LiveNARActivity activity;

    HourAxisFormatter2(LiveNARActivity _f) {
        activity = _f;
    }

    // Shows the axis value as a whole hour, e.g. "14:00"
    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {

        // The cast truncates toward zero, so 13.9 shows "13:00" and -0.5 shows "0:00".
        return String.valueOf((int) value) + ":00";
    }


}
