/*
 * Tests the down site trend screen, which draws one line chart per technology (2G, 3G, LTE) with
 * one series per region. Each request covers the last N hours ending now. N comes from the seek
 * bar, and the screen fetches only when a drag on the bar ends. Because the window end is the
 * current minute, the serve helper registers both the current and the next minute. The second test
 * covers a missing trend and an expired session.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** NwdDownSiteTrendActivity: down sites per region over the last N hours, one chart per technology. */
@RunWith(RobolectricTestRunner.class)
public class NwdDownSiteTrendTest {
    /**
     * T2 is exactly one hour (3600000 ms) after T1; the two form the x positions of every trend.
     */
    static final long T1 = 1559721600000L, T2 = T1 + 3600000L;
    @Rule
    public final TestBackend backend = TestBackend.signedIn();

    /** Serves tech's trend for a window of hours ending now (or in the next minute). */
    void serve(String tech, int hours, String json) {
        // Minute precision: two requests in the same minute map to the same path.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HHmm");
        long now = System.currentTimeMillis();
        // Registers end = now and end = now + 60000, so a minute boundary crossed before the
        // request still hits a served path. For hours = 8, start = end - 28800000 ms.
        for (long end = now; end <= now + 60000; end += 60000) {
            backend.serve("api/livenw/grapherTech/" + tech + "/" + f.format(new Date(end - hours * 3600000L)) + "/" + f.format(new Date(end)), json);
        }
    }

    static String trend(int a, int b) {
        // Rows after the first two are timestamp, then one count per region. With a = 12 and b =
        // 10, series 0 reads 12 at T1 and 10 at T2, and the last column gives series 3 as 9 then
        // 8.
        return "[[\"ts\",\"n\",\"ca\",\"cb\",\"s\"],[0],[" + T1 + "," + a + ",5,7,9],[" + T2 + "," + b + ",6,7,8]]";
    }

    @Test
    public void seekBarHoursGiveTheThreeTechnologyCharts() {
        serve("2G", 8, trend(12, 10));
        serve("3G", 8, trend(3, 4));
        serve("LTE", 8, trend(1, 0));
        NwdDownSiteTrendActivity a = Robolectric.buildActivity(NwdDownSiteTrendActivity.class).setup().get();
        LineChart c2 = a.findViewById(R.id.chart_trend_2g), c3 = a.findViewById(R.id.chart_trend_3g), c4 = a.findViewById(R.id.chart_trend_4g);
        TestBackend.waitFor(() -> c2.getData() != null && c3.getData() != null && c4.getData() != null);
        // Series names are not taken from the header row; the screen names them by column
        // position, so column 1 is North.
        assertEquals("North: 0.0=12.0 1.0=10.0", ScreenTestSupport.series(c2, 0));
        assertEquals("South: 0.0=9.0 1.0=8.0", ScreenTestSupport.series(c2, 3));
        assertEquals("North: 0.0=3.0 1.0=4.0", ScreenTestSupport.series(c3, 0));
        assertEquals("Center A: 0.0=5.0 1.0=6.0", ScreenTestSupport.series(c4, 1));
        // The x label is T2 formatted as hour and AM/PM in the local zone.
        assertEquals(new SimpleDateFormat("hh a").format(new Date(T2)), ScreenTestSupport.xLabel(c2, 1));

        serve("2G", 3, trend(2, 2));
        serve("3G", 3, trend(1, 1));
        // LTE gets an empty array for the 3 hour window.
        serve("LTE", 3, "[]");
        SeekBar bar = a.findViewById(R.id.seek_bar);
        bar.setProgress(3);
        // Moving the bar updates its label at once, without a request.
        assertEquals("3 Hour(s)", ((TextView) a.findViewById(R.id.txtSeekVal)).getText().toString());
        // The fetch runs only when the drag ends, so the test calls the bar's listener directly.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        TestBackend.waitFor(() -> ScreenTestSupport.series(c2, 0).equals("North: 0.0=2.0 1.0=2.0"));
        TestBackend.waitFor(() -> ScreenTestSupport.series(c3, 0).equals("North: 0.0=1.0 1.0=1.0"));
    }

    @Test
    public void missingTrendIsANetworkErrorAndExpiredSessionLogsOut() {
        NwdDownSiteTrendActivity a = Robolectric.buildActivity(NwdDownSiteTrendActivity.class).setup().get();
        // No trend paths are served, so the first load ends in a network error toast.
        TestBackend.waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        SeekBar bar = a.findViewById(R.id.seek_bar);
        // Ending a drag with a refused token sends the user to Login.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }
}
