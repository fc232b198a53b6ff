/*
 * Robolectric tests for two Live NAR screens, both fed by canned JSON from a signed-in backend.
 * LiveNar2Activity holds an RBU fragment and a PRIORITY fragment, and each fragment loads a 2G and
 * a 3G hourly chart for the item picked in its spinner. Both fragments load as soon as the
 * activity starts, so every test serves the four default paths first. The tests follow a spinner
 * change and Get press, a screen recreation and an expired token. The last test covers
 * LiveNARActivity, whose bar charts group one data set per region column.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Spinner;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** Live NAR: the RBU and PRIORITY tabs' hourly availability charts, and the grouped bar charts. */
@RunWith(RobolectricTestRunner.class)
public class LiveNarTest {
    /**
     * A fresh backend for each test, signed in, that answers only the paths served in that test.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedIn();

    /**
     * Builds a JSON array of hour objects from flat pairs of hour and value, with the value stored
     * under the given key. For example, hours("value", "7", "99.5") gives
     * [{"hour":"7","value":"99.5"}]. With no pairs it returns "[]", and an odd count throws
     * ArrayIndexOutOfBoundsException at hv[i + 1].
     */
    static String hours(String key, String... hv) {
        StringBuilder b = new StringBuilder("[");
        // Steps two at a time, so hv[i] is an hour and hv[i + 1] is its value.
        for (int i = 0; i < hv.length; i += 2) {
            // A comma goes before every object except the first, which keeps the array valid JSON.
            b.append(i == 0 ? "" : ",").append("{\"hour\":\"").append(hv[i]).append("\",\"").append(key).append("\":\"").append(hv[i + 1]).append("\"}");
        }
        return b.append(']').toString();
    }

    @Test
    public void rbuTabChartsFollowThePickedRegion() {
        // Both tabs load CENTRAL-A and PLATINUM on start, so all four default paths are served
        // even though this test reads only the RBU tab.
        backend.serve("api/livenw/nar/rbu2g/CENTRAL-A", hours("value", "7", "99.5", "8", "98.25"));
        backend.serve("api/livenw/nar/rbu3g/CENTRAL-A", hours("value", "7", "97.5"));
        backend.serve("api/livenw/nar/pr2g/PLATINUM", "[]");
        backend.serve("api/livenw/nar/pr3g/PLATINUM", "[]");
        LiveNar2Activity a = Robolectric.buildActivity(LiveNar2Activity.class).setup().get();
        NarRbuFragment f = ScreenTestSupport.fragment(a, NarRbuFragment.class);
        // Waits on both charts, since the 2G and 3G requests finish separately.
        TestBackend.waitFor(() -> f.chart2g.getData() != null && f.chart3g.getData() != null);
        // Entry x values are list indexes, not hours: the two points sit at 0.0 and 1.0, and the
        // hour shows only in the axis labels.
        assertEquals("Availability %: 0.0=99.5 1.0=98.25", ScreenTestSupport.series(f.chart2g, 0));
        // Index 1 is labelled "8:00" from the second served hour, "8".
        assertEquals("8:00", ScreenTestSupport.xLabel(f.chart2g, 1));
        // The RBU 3G series is labelled "Availability", without the " %" that the 2G series
        // carries.
        assertEquals("Availability: 0.0=97.5", ScreenTestSupport.series(f.chart3g, 0));

        backend.serve("api/livenw/nar/rbu2g/NORTH", hours("value", "10", "96.0"));
        backend.serve("api/livenw/nar/rbu3g/NORTH", "[]");
        ((Spinner) f.getView().findViewById(R.id.spTech)).setSelection(2);
        f.getView().findViewById(R.id.btGet).performClick();
        TestBackend.waitFor(() -> f.chart2g.getData() != null);
        assertEquals("Availability %: 0.0=96.0", ScreenTestSupport.series(f.chart2g, 0));
        assertEquals("10:00", ScreenTestSupport.xLabel(f.chart2g, 0));
        // The empty 3G answer shows "No Record Found" and leaves the 3G chart with no data at all,
        // rather than an empty data set.
        TestBackend.waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, f.chart3g.getData());
    }

    @Test
    public void priorityTabChartsFollowThePickedPriority() {
        backend.serve("api/livenw/nar/rbu2g/CENTRAL-A", "[]");
        backend.serve("api/livenw/nar/rbu3g/CENTRAL-A", "[]");
        // The priority paths put their values under "nwa" instead of "value", so hours is called
        // with that key.
        backend.serve("api/livenw/nar/pr2g/PLATINUM", hours("nwa", "7", "99.8"));
        backend.serve("api/livenw/nar/pr3g/PLATINUM", hours("nwa", "7", "99.1", "8", "99.2"));
        LiveNar2Activity a = Robolectric.buildActivity(LiveNar2Activity.class).setup().get();
        NarPriorityFragment f = ScreenTestSupport.fragment(a, NarPriorityFragment.class);
        TestBackend.waitFor(() -> f.chart2g.getData() != null && f.chart3g.getData() != null);
        assertEquals("Availability %: 0.0=99.8", ScreenTestSupport.series(f.chart2g, 0));
        assertEquals("Availability %: 0.0=99.1 1.0=99.2", ScreenTestSupport.series(f.chart3g, 0));
        // For the 3G chart, x index 1 again maps to the second served hour, "8".
        assertEquals("8:00", ScreenTestSupport.xLabel(f.chart3g, 1));

        backend.serve("api/livenw/nar/pr2g/SILVER", hours("nwa", "9", "95.5"));
        backend.serve("api/livenw/nar/pr3g/SILVER", hours("nwa", "9", "94.5"));
        ((Spinner) f.getView().findViewById(R.id.spTech)).setSelection(2);
        f.getView().findViewById(R.id.btGet).performClick();
        TestBackend.waitFor(() -> f.chart2g.getData() != null && f.chart3g.getData() != null);
        assertEquals("Availability %: 0.0=95.5", ScreenTestSupport.series(f.chart2g, 0));
        assertEquals("9:00", ScreenTestSupport.xLabel(f.chart2g, 0));
        assertEquals("Availability %: 0.0=94.5", ScreenTestSupport.series(f.chart3g, 0));
    }

    @Test
    public void rotatedScreenLoadsBothTabsChartsAgain() {
        backend.serve("api/livenw/nar/rbu2g/CENTRAL-A", hours("value", "7", "99.5"));
        backend.serve("api/livenw/nar/rbu3g/CENTRAL-A", hours("value", "7", "97.5"));
        backend.serve("api/livenw/nar/pr2g/PLATINUM", hours("nwa", "7", "99.8"));
        backend.serve("api/livenw/nar/pr3g/PLATINUM", hours("nwa", "7", "99.1"));
        // The controller is kept so that the same activity can be recreated below.
        ActivityController<LiveNar2Activity> c = Robolectric.buildActivity(LiveNar2Activity.class).setup();
        ((Spinner) ScreenTestSupport.fragment(c.get(), NarPriorityFragment.class).getView().findViewById(R.id.spTech)).setSelection(2);
        ((Spinner) ScreenTestSupport.fragment(c.get(), NarRbuFragment.class).getView().findViewById(R.id.spTech)).setSelection(2);
        // Recreation stands in for a configuration change such as rotation; both spinners were
        // moved to position 2 just before it.
        c.recreate();
        // The fragments are reattached after recreation, so the test waits for new instances
        // instead of reusing the old ones.
        NarRbuFragment r = ScreenTestSupport.awaitFragment(c.get(), NarRbuFragment.class);
        NarPriorityFragment f = ScreenTestSupport.awaitFragment(c.get(), NarPriorityFragment.class);
        TestBackend.waitFor(() -> f.chart2g.getData() != null && f.chart3g.getData() != null && r.chart2g.getData() != null && r.chart3g.getData() != null);
        assertEquals("Availability %: 0.0=99.8", ScreenTestSupport.series(f.chart2g, 0));
        assertEquals("Availability %: 0.0=99.1", ScreenTestSupport.series(f.chart3g, 0));
        // After recreation the spinners show their first items again, and the charts hold the
        // default-path data, not the position 2 data.
        assertEquals("PLATINUM", ((Spinner) f.getView().findViewById(R.id.spTech)).getSelectedItem());
        assertEquals("Availability %: 0.0=99.5", ScreenTestSupport.series(r.chart2g, 0));
        assertEquals("Availability: 0.0=97.5", ScreenTestSupport.series(r.chart3g, 0));
        assertEquals("CENTRAL-A", ((Spinner) r.getView().findViewById(R.id.spTech)).getSelectedItem());
    }

    @Test
    public void expiredSessionLogsOut() {
        // The token is made bad before the activity starts, so its very first chart request is
        // rejected.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LiveNar2Activity.class).setup();
        // The expiry toast must appear, and after it the next started screen is LoginActivity.
        TestBackend.waitFor(() -> "Session has been expired.\nPlease relogin".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
    }

    @Test
    public void groupedBarChartsPerRegion() {
        // One hour row with four region columns, C1, C2, North and South; each column becomes its
        // own bar data set.
        String row = "{\"Hour\":\"10\",\"C1\":\"99.2\",\"C2\":\"98.9\",\"North\":\"99.5\",\"South\":\"99.7\"}";
        backend.serve("api/NAR_RBU_Hourly2G", "[" + row + "]");
        // Only the C1 value differs in the 3G answer, which shows that each chart reads its own
        // path.
        backend.serve("api/NAR_RBU_Hourly3G", "[" + row.replace("99.2", "98.1") + "]");
        LiveNARActivity a = Robolectric.buildActivity(LiveNARActivity.class).setup().get();
        BarChart c2 = a.findViewById(R.id.chart_2g), c3 = a.findViewById(R.id.chart_3g);
        TestBackend.waitFor(() -> c2.getData() != null && c3.getData() != null);
        assertEquals(4, c2.getData().getDataSetCount());
        // The C1 column is shown under the label "Central 1", and it is the first data set.
        assertEquals("Central 1", c2.getData().getDataSetByIndex(0).getLabel());
        assertEquals(99.2f, c2.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-4f);
        // Data set index 3 holds the South column, 99.7, so the sets follow the column order C1,
        // C2, North, South.
        assertEquals(99.7f, c2.getData().getDataSetByIndex(3).getEntryForIndex(0).getY(), 1e-4f);
        assertEquals(98.1f, c3.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-4f);
        // X labels follow the axis index, not the served hour: index 12 reads "12:00" although the
        // only row is hour 10.
        assertEquals("12:00", ScreenTestSupport.xLabel(c2, 12));
    }
}
