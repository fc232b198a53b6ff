package pk.com.galbenia.jazznoclive.Activity;

/**
 * Labels each axis position with the site name at that index. The cast truncates toward zero, so
 * 2.7 reads sites[2].
 */
class StringArrayAxisFormatter implements b.c.a.a.e.d_2 {
    final String[] sites;
    final NarPriorityFragment fragment;

    StringArrayAxisFormatter(NarPriorityFragment fragment, String[] sites) {
        this.fragment = fragment;
        this.sites = sites;
    }

    @Override
    public String a(float value, b.c.a.a.c.a_2 axis) {

        return sites[(int) value];
    }
}
