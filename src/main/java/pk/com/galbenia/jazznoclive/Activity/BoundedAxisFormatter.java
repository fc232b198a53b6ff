package pk.com.galbenia.jazznoclive.Activity;

class BoundedAxisFormatter implements b.c.a.a.e.d_2 {
    final VslaAlarmsTrendFragment owner;
    final String[] dates;

    BoundedAxisFormatter(VslaAlarmsTrendFragment f, String[] strArr) {
        this.owner = f;
        this.dates = strArr;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // With four dates, 3.0 labels dates[3] while 3.5 gets a blank, since 3.5 exceeds 3.
        return value <= ((float) (this.dates.length - 1)) ? this.dates[(int) value] : "";
    }
}
