/*
 * Covers the NAR menu and the NAR screen's two tabs, which draw NWA as bars and LS as a line for
 * 2G and 3G. Each tab issues one 2G and one 3G request, and the backend answers both from paths
 * served beforehand. Separate cases cover an unreachable backend, empty answers, and a refused
 * token, which sends the user back to Login. The rows and shown helpers build the input and
 * flatten a chart so each case can be checked in one string.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.design.widget.TabLayout;

import com.github.mikephil.charting.charts.CombinedChart;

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

/** NAR menu and the excluding NAR tabs: RBU and PRIORITY combined bar + line charts for 2G and 3G. */
@RunWith(RobolectricTestRunner.class)
public class NarTest {
    /**
     * Each test starts with a session and a backend that serves only the paths registered on it.
     */
    @Rule
    public final TestBackend be = TestBackend.signedIn();

    /**
     * Builds two records on the same date that differ only in the label field named by key; LS is
     * 1.25 then 2.5 and NWA is 99.4 then 98.5. Every chart should therefore show the same points
     * and differ only in labels.
     */
    private static String rows(String key, String a, String b) {
        return "[{\"rptDate\":\"2019-05-01T00:00:00\",\"" + key + "\":\"" + a + "\",\"ls\":1.25,\"nwa\":99.4},"
                + "{\"rptDate\":\"2019-05-01T00:00:00\",\"" + key + "\":\"" + b + "\",\"ls\":2.5,\"nwa\":98.5}]";
    }

    /** "bars / line / labels" of a combined chart. */
    private static String shown(CombinedChart c) {
        return ScreenTestSupport.points(c.getBarData().getDataSetByLabel("NWA")) + " / " + ScreenTestSupport.points(c.getLineData().getDataSetByLabel("LS"))
                + " / " + c.getXAxis().getValueFormatter().getFormattedValue(0f, c.getXAxis())
                + " " + c.getXAxis().getValueFormatter().getFormattedValue(1f, c.getXAxis());
    }

    @Test
    public void menuExcludeOpensNarIncludeComingSoon() {
        NARMainActivity a = Robolectric.buildActivity(NARMainActivity.class).setup().get();
        // Include only toasts; the nextClass check right after confirms no screen was started.
        ScreenTestSupport.click(a.findViewById(R.id.include));
        assertEquals("Coming Soon!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ScreenTestSupport.nextClass());
        ScreenTestSupport.click(a.findViewById(R.id.exclude));
        assertEquals(NARActivity.class.getName(), ScreenTestSupport.nextClass());
    }

    @Test
    public void rbuAndPriorityTabsShowCombinedCharts() {
        // RBU data is served under paths without the api/ prefix, while priority data below uses
        // paths with it.
        be.serve("oprsupp/nwa/nwarbu2g", rows("rbu", "Central-A", "North"));
        be.serve("oprsupp/nwa/nwarbu3g", rows("rbu", "South", "Central-B"));
        be.serve("api/oprsupp/nwa/nwapr2g", rows("priority", "PLATINUM", "GOLD"));
        be.serve("api/oprsupp/nwa/nwapr3g", rows("priority", "SILVER", "GOLD"));
        NARActivity a = Robolectric.buildActivity(NARActivity.class).setup().get();
        // The first tab holds the RBU fragment, so its charts load as soon as the activity is set
        // up.
        NarChartFragment rbu = ScreenTestSupport.awaitFragment(a, NarChartFragment.class);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(rbu.chart2G) && ScreenTestSupport.hasData(rbu.chart3G));
        // X labels come from the rbu field in record order, which is why they read Central-A then
        // North.
        assertEquals("0=99.4 1=98.5 / 0=1.25 1=2.5 / Central-A North", shown(rbu.chart2G));
        assertEquals("0=99.4 1=98.5 / 0=1.25 1=2.5 / South Central-B", shown(rbu.chart3G));

        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        NwaChartFragment pr = ScreenTestSupport.awaitFragment(a, NwaChartFragment.class);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(pr.chart2G) && ScreenTestSupport.hasData(pr.chart3G));
        assertEquals("0=99.4 1=98.5 / 0=1.25 1=2.5 / PLATINUM GOLD", shown(pr.chart2G));
        assertEquals("0=99.4 1=98.5 / 0=1.25 1=2.5 / SILVER GOLD", shown(pr.chart3G));
    }

    @Test
    public void unreachableBackendSaysNetworkError() {
        // With the backend stopped, every request fails to connect, and the screen reports this as
        // a toast.
        be.stop();
        NARActivity a = Robolectric.buildActivity(NARActivity.class).setup().get();
        ScreenTestSupport.awaitFragment(a, NarChartFragment.class);
        TestBackend.waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyAnswerSaysNoRecordAndRefusedTokenLogsOut() {
        // All four paths answer with an empty array, so any tab that loads sees no records.
        be.serve("oprsupp/nwa/nwarbu2g", "[]");
        be.serve("oprsupp/nwa/nwarbu3g", "[]");
        be.serve("api/oprsupp/nwa/nwapr2g", "[]");
        be.serve("api/oprsupp/nwa/nwapr3g", "[]");
        NARActivity a = Robolectric.buildActivity(NARActivity.class).setup().get();
        NarChartFragment rbu = ScreenTestSupport.awaitFragment(a, NarChartFragment.class);
        TestBackend.waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        // After an empty answer the chart has no data set at all, not an empty one.
        assertEquals(false, ScreenTestSupport.hasData(rbu.chart2G));

        be.signInWithBadToken(RuntimeEnvironment.getApplication());
        // Earlier started intents are cleared so that nextClass only sees what the new activity
        // starts.
        ScreenTestSupport.clearStarted();
        Robolectric.buildActivity(NARActivity.class).setup();
        // With a refused token, opening the screen leads back to Login and shows the expiry toast.
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
        assertEquals("Session has been expired.\nPlease re-login", ShadowToast.getTextOfLatestToast());
    }
}
