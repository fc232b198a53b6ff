/*
 * Drives PerpormanceLiveCoreActivity under Robolectric against a TestBackend rule that maps
 * request paths to canned JSON bodies, then reads back what the CAP, SGSN and CONTEXT fragments
 * chart. Each test registers its responses with serve before signIn and before the activity is
 * built, because the fragments start loading during setup. Later responses are reached only
 * through a spinner change followed by a btgetData click. Loads finish asynchronously, so checks
 * first poll with TestBackend.waitFor, and after a click pending work is flushed with
 * ScreenTestSupport.idle. The last test covers both failure paths: a refused token leads to
 * LoginActivity, and absent responses give a Network Error toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** PerpormanceLiveCoreActivity: tabs CAP, SGSN and CONTEXT chart live core KPIs over the day's hours. */
@RunWith(RobolectricTestRunner.class)
public class CoreLiveTest {
    /**
     * Starting signed out lets each test pick its own sign-in, either signIn with a good token or
     * signInWithBadToken.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /**
     * Builds a JSON array of objects, each with a resultTime on a fixed day and one field named
     * key, from alternating time and value pairs. Example: rows("k", "10:00", "91.5", "10:15",
     * "92.5") gives
     * [{"resultTime":"2018-05-01T10:00:00","k":91.5},{"resultTime":"2018-05-01T10:15:00","k":92.5}].
     * Values are appended unquoted, so they must be JSON numbers. An odd-length times_values
     * throws ArrayIndexOutOfBoundsException at i + 1.
     */
    static String rows(String key, String... times_values) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < times_values.length; i += 2) {
            // The comma is written before every element except the first, so no trailing comma
            // appears and an empty times_values yields "[]".
            b.append(i == 0 ? "" : ",").append("{\"resultTime\":\"2018-05-01T").append(times_values[i]).append(":00\",\"")
                    .append(key).append("\":").append(times_values[i + 1]).append('}');
        }
        return b.append(']').toString();
    }

    /**
     * Every test calls this because the SGSN tab also loads when the activity opens, even in tests
     * about another tab. Karachi is listed first, so it is the default city. Lahore has two points
     * per chart, so a multi-point series can be checked after switching.
     */
    void serveSgsn() {
        backend.serve("liveperformancestats/SGSN2GCity", "[{\"city\":\"Karachi\"},{\"city\":\"Lahore\"}]");
        backend.serve("liveperformancestats/SGSN2G/Karachi", rows("udcGbSuccessRate", "13:45", "97.5"));
        backend.serve("liveperformancestats/SGSN3G/Karachi", rows("udcIuSuccessRate", "13:45", "96.5"));
        backend.serve("liveperformancestats/SGSN2G/Lahore", rows("udcGbSuccessRate", "10:00", "91.5", "10:15", "92.5"));
        backend.serve("liveperformancestats/SGSN3G/Lahore", rows("udcIuSuccessRate", "10:00", "93.5", "10:15", "94.5"));
    }

    @Test
    public void capChartsFirstMssThenThePickedOne() {
        // The first MSS in the list is charted on open without any click; MSS-B is fetched only
        // after spinner position 1 is picked and btgetData is pressed.
        backend.serve("liveperformancestats/getMSS", "[{\"mss\":\"MSS-A\"},{\"mss\":\"MSS-B\"}]");
        backend.serve("liveperformancestats/CapOps/MSS-A",
                "[{\"resultTime\":\"2018-05-01T13:45:00\",\"capsr\":99.5,\"noReceTCABORTMsg\":3},"
                        + "{\"resultTime\":\"2018-05-01T14:00:00\",\"capsr\":98.5,\"noReceTCABORTMsg\":7}]");
        backend.serve("liveperformancestats/CapOps/MSS-B",
                "[{\"resultTime\":\"2018-05-01T09:30:00\",\"capsr\":95.0,\"noReceTCABORTMsg\":1}]");
        serveSgsn();
        backend.signIn(RuntimeEnvironment.getApplication());
        PerpormanceLiveCoreActivity a = Robolectric.buildActivity(PerpormanceLiveCoreActivity.class).setup().get();
        CoreCapFragment f = ScreenTestSupport.fragment(a, CoreCapFragment.class);
        // The wait watches only the abort-message chart; both charts are then asserted as already
        // filled from the same CapOps response.
        TestBackend.waitFor(() -> f.chart_cap_abt_msg.getData() != null);
        assertEquals("MSS-A: 13:45=99.5 14:00=98.5", ScreenTestSupport.labelledSeries(f.chart_cap_succ));
        // The integer counts in noReceTCABORTMsg come back as chart values in float form, so 3
        // reads as 3.0.
        assertEquals("MSS-A: 13:45=3.0 14:00=7.0", ScreenTestSupport.labelledSeries(f.chart_cap_abt_msg));

        f.sp_mss.setSelection(1);
        // The button is looked up from the activity here, whereas the SGSN and CONTEXT tests look
        // it up in their own fragment's view.
        a.findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.idle();
        // The MSS-A data is already non-null, so the wait is on the series label changing to MSS-B
        // rather than on getData.
        TestBackend.waitFor(() -> ScreenTestSupport.labelledSeries(f.chart_cap_abt_msg).startsWith("MSS-B"));
        assertEquals("MSS-B: 09:30=95.0", ScreenTestSupport.labelledSeries(f.chart_cap_succ));
        assertEquals("MSS-B: 09:30=1.0", ScreenTestSupport.labelledSeries(f.chart_cap_abt_msg));
    }

    @Test
    public void sgsnCharts2gAnd3gOfThePickedCity() {
        backend.serve("liveperformancestats/getMSS", "[{\"mss\":\"MSS-A\"}]");
        // CAP gets an empty array, so its load succeeds with no points; only the SGSN tab is
        // checked here.
        backend.serve("liveperformancestats/CapOps/MSS-A", "[]");
        serveSgsn();
        backend.signIn(RuntimeEnvironment.getApplication());
        PerpormanceLiveCoreActivity a = Robolectric.buildActivity(PerpormanceLiveCoreActivity.class).setup().get();
        CoreSgnpFragment f = ScreenTestSupport.fragment(a, CoreSgnpFragment.class);
        // The 2G and 3G charts come from separate requests, so the wait covers both.
        TestBackend.waitFor(() -> f.chart_sgsn_2G.getData() != null && f.chart_sgsn_3G.getData() != null);
        assertEquals("Karachi: 13:45=97.5", ScreenTestSupport.labelledSeries(f.chart_sgsn_2G));
        assertEquals("Karachi: 13:45=96.5", ScreenTestSupport.labelledSeries(f.chart_sgsn_3G));

        f.sp_city.setSelection(1);
        f.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.idle();
        TestBackend.waitFor(() -> f.chart_sgsn_2G.getData() != null && f.chart_sgsn_3G.getData() != null);
        assertEquals("Lahore: 10:00=91.5 10:15=92.5", ScreenTestSupport.labelledSeries(f.chart_sgsn_2G));
        assertEquals("Lahore: 10:00=93.5 10:15=94.5", ScreenTestSupport.labelledSeries(f.chart_sgsn_3G));
    }

    @Test
    public void contextLoadsMgwsOfTheMssAndChartsThePickedOne() {
        backend.serve("liveperformancestats/getMSS", "[{\"mss\":\"MSS-A\"}]");
        backend.serve("liveperformancestats/CapOps/MSS-A", "[]");
        serveSgsn();
        // CONTEXT chains three requests. ContextMSS gives the MSS objectName, ContextObj/<mss>
        // lists its MGWs for sp_ctx, and Context/<mss>/<mgw> gives the chart rows.
        backend.serve("liveperformancestats/ContextMSS", "[{\"objectName\":\"MSS-K\"}]");
        backend.serve("liveperformancestats/ContextObj/MSS-K", "[{\"mgw\":\"MGW-1\"},{\"mgw\":\"MGW-2\"}]");
        backend.serve("liveperformancestats/Context/MSS-K/MGW-1", rows("contxt_Success_Rate", "11:00", "98.5"));
        backend.serve("liveperformancestats/Context/MSS-K/MGW-2", rows("contxt_Success_Rate", "12:00", "88.5", "12:15", "89.5"));
        backend.signIn(RuntimeEnvironment.getApplication());
        PerpormanceLiveCoreActivity a = Robolectric.buildActivity(PerpormanceLiveCoreActivity.class).setup().get();
        // The fragment is looked up only after switching to tab index 2, the CONTEXT tab.
        ScreenTestSupport.tab(a, 2);
        CoreCtxFragment f = ScreenTestSupport.fragment(a, CoreCtxFragment.class);
        TestBackend.waitFor(() -> f.chart_ctx_succ.getData() != null);
        assertEquals("MGW-1: 11:00=98.5", ScreenTestSupport.labelledSeries(f.chart_ctx_succ));
        // Two MGWs are served, so the spinner must hold exactly two entries.
        assertEquals(2, f.sp_ctx.getCount());

        f.sp_ctx.setSelection(1);
        f.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.idle();
        TestBackend.waitFor(() -> f.chart_ctx_succ.getData() != null && ScreenTestSupport.labelledSeries(f.chart_ctx_succ).startsWith("MGW-2"));
        assertEquals("MGW-2: 12:00=88.5 12:15=89.5", ScreenTestSupport.labelledSeries(f.chart_ctx_succ));
    }

    @Test
    public void expiredSessionOpensLoginAndMissingDataSaysNetworkError() {
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        // Forgets activities started earlier, so nextClass reports the one this launch starts.
        ScreenTestSupport.clearStarted();
        Robolectric.buildActivity(PerpormanceLiveCoreActivity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 2); // CAP and SGSN tabs
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
        assertEquals("Session has been expired.\nPlease relogin", ShadowToast.getTextOfLatestToast());

        // The second launch has a valid token but still nothing served, so toasts three and four
        // are network errors. The count goes on from 2 because ShadowToast keeps counting within
        // the test. The CAP chart is left without data.
        backend.signIn(RuntimeEnvironment.getApplication());
        PerpormanceLiveCoreActivity a = Robolectric.buildActivity(PerpormanceLiveCoreActivity.class).setup().get();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ScreenTestSupport.fragment(a, CoreCapFragment.class).chart_cap_succ.getData());
    }
}
