/*
 * Robolectric tests for MFTrendsActivity, which charts mains-failure figures for a region and a
 * date range. The backend is signed in and serves JSON for exact query URLs. On start the activity
 * requests a default range for Central-I, and defaultQuery rebuilds that URL from today's date.
 * Later, a spinner pick, a range picked in a dialog and the Get Data button drive a second
 * request. Each day's record feeds three line series: availability, not-appear and
 * connection-failure counts. A record missing a field is refused with a toast naming the field.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.widget.Spinner;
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
import java.util.Calendar;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Mains-failure trend: region and date range to a three-series chart. */
@RunWith(RobolectricTestRunner.class)
public class MfTrendsTest {
    /**
     * A fresh signed-in backend for each test, which answers only exact served URLs.
     */
    @Rule
    public final TestBackend be = TestBackend.signedIn();

    /**
     * Builds one day's record; the date is "2019-05-0" plus d, so d must be 1 to 9. For example,
     * day(2, 3600, 10, 5) gives fritdate 2019-05-02 with availability 3600, conctfail24 10 and
     * notappear 5.
     */
    private static String day(int d, int avail, int conct, int notAppear) {
        return "{\"fritdate\":\"2019-05-0" + d + "T00:00:00\",\"availability\":" + avail + ",\"conctfail24\":" + conct
                + ",\"notappear\":" + notAppear + "}";
    }

    /**
     * Rebuilds the default query: the range ends yesterday and starts 16 days before today, after
     * the -1 and then the -15. For example, if today were the 20th, the range would run from the
     * 4th to the 19th. The dates are zero-padded as yyyy-MM-dd.
     */
    private static String defaultQuery(String region) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        c.add(Calendar.DATE, -1);
        String to = f.format(c.getTime());
        c.add(Calendar.DATE, -15);
        return "api/MainsFailure?datefrm=" + f.format(c.getTime()) + "&dateto=" + to + "&region=" + region;
    }

    @Test
    public void regionAndRangeGiveChartWithPointsAtTheirOwnDays() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MFTrendsActivity.class);
        // Fails early if the manifest does not declare the activity, before any request is served.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        be.serve(defaultQuery("Central-I"), "[" + day(1, 3500, 12, 4) + "]");
        // Dates picked in the dialog are sent unpadded, as 2019-5-1, unlike the padded default
        // range.
        be.serve("api/MainsFailure?datefrm=2019-5-1&dateto=2019-5-3&region=North",
                "[" + day(1, 3500, 12, 4) + "," + day(2, 3600, 10, 5) + "," + day(3, 3700, 8, 6) + "]");
        MFTrendsActivity a = Robolectric.buildActivity(MFTrendsActivity.class, launch).setup().get();
        LineChart chart = a.findViewById(R.id.chart_mf_trend);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(chart));
        // The default answer gives one point, at index 0.
        assertEquals("0=3500.0", ScreenTestSupport.points(chart.getData().getDataSetByLabel("Macro Avail.")));

        ((Spinner) a.findViewById(R.id.spRBU)).setSelection(2);
        ScreenTestSupport.click(a.findViewById(R.id.btDate));
        // Month 5 here is the calendar month, May, and it appears as 5 in the URL and in the shown
        // range.
        ScreenTestSupport.pickRange(2019, 5, 1, 2019, 5, 3);
        TextView range = a.findViewById(R.id.txtdterange);
        // Waits until the dialog result has been written into the range text.
        TestBackend.waitFor(() -> "From: 2019-5-1\nTo: 2019-5-3".equals(range.getText().toString()));

        ScreenTestSupport.click(a.findViewById(R.id.btGetData));
        // 9 entries are three series times three days, which shows that every series got every
        // day.
        TestBackend.waitFor(() -> chart.getData().getEntryCount() == 9);
        assertEquals("0=3500.0 1=3600.0 2=3700.0", ScreenTestSupport.points(chart.getData().getDataSetByLabel("Macro Avail.")));
        assertEquals("0=4.0 1=5.0 2=6.0", ScreenTestSupport.points(chart.getData().getDataSetByLabel("Macro Not Appear")));
        assertEquals("0=12.0 1=10.0 2=8.0", ScreenTestSupport.points(chart.getData().getDataSetByLabel("Macro Conct. 24")));
        // One label per day, taken from the day part of fritdate.
        assertEquals("01- 02- 03-", ScreenTestSupport.labels(chart));
    }

    @Test
    public void recordMissingAFieldIsRefused() {
        // The record lacks conctfail24 and notappear, and the first missing one named in the toast
        // is conctfail24.
        be.serve(defaultQuery("Central-I"), "[{\"fritdate\":\"2019-05-01T00:00:00\",\"availability\":3500}]");
        MFTrendsActivity a = Robolectric.buildActivity(MFTrendsActivity.class).setup().get();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the JSONException message that org.json gives for a missing key.
        assertEquals("No value for conctfail24", ShadowToast.getTextOfLatestToast());
        // The refused answer leaves the chart without data.
        assertFalse(ScreenTestSupport.hasData((LineChart) a.findViewById(R.id.chart_mf_trend)));
    }
}
