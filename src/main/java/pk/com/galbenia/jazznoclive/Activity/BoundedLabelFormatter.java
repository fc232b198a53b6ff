package pk.com.galbenia.jazznoclive.Activity;

class BoundedLabelFormatter implements b.c.a.a.e.d_2 {
    final FuelChartsFragment owner;
    final String[] dates;

    BoundedLabelFormatter(FuelChartsFragment f, String[] strArr) {
        this.owner = f;
        this.dates = strArr;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {
        // Indexes past dates.length - 1 get a blank label instead of a date.
        return value <= ((float) (this.dates.length - 1)) ? this.dates[(int) value] : "";
    }
}
