/*
 * Robolectric tests for the business and MFS menu screens and the two MFS chart screens. Menu
 * tests check which activity each tile starts, or the snackbar it shows instead. Chart tests serve
 * hour rows built by row and move the seek bar to widen the hour range. They then compare chart
 * points, x labels and table rows with the served values. The last test covers an empty type list
 * and a refused token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Business menu, MFS menu, MFS transaction summary and MFS success rate. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMfsTest {
    @Rule
    public final TestBackend be = TestBackend.signedIn();

    /**
     * Builds one hour row as JSON; completeRate and successRate both take rate, so the success
     * charts and tables show that value.
     */
    private static String row(String date, String hour, int total, int done, int cancel, int expired, int rate) {
        return "{\"trnDate\":\"" + date + "\",\"trnHour\":\"" + hour + "\",\"total\":" + total + ",\"completed\":" + done
                + ",\"cancelled\":" + cancel + ",\"expired\":" + expired + ",\"completeRate\":" + rate
                + ",\"successRate\":" + rate + "}";
    }

    /** Moves the seek bar as a finger would: progress, then release. */
    private static void seek(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress does not call onStopTrackingTouch, so the release is sent to the screen's
        // listener directly.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void businessTilesOpenMfsAndVeonOthersComingSoon() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class);
        // Checks that the manifest registers the activity before launching it with that intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        BusinessActivity a = Robolectric.buildActivity(BusinessActivity.class, launch).setup().get();
        ScreenTestSupport.click(a.findViewById(R.id.mfs));
        // nextClass names the activity the last click started.
        assertEquals(MFSActivity.class.getName(), ScreenTestSupport.nextClass());
        ScreenTestSupport.click(a.findViewById(R.id.veon));
        assertEquals(BussinesVeonActivity.class.getName(), ScreenTestSupport.nextClass());
        // These three tiles only show a snackbar and start no activity, so nextClass stays null.
        for (int tile : new int[] {R.id.siebel, R.id.biomax, R.id.pos}) {
            ScreenTestSupport.click(a.findViewById(tile));
            TestBackend.waitFor(() -> ScreenTestSupport.snackbar(a) != null);
            assertEquals("Coming Soon ...", ScreenTestSupport.snackbar(a));
            assertEquals(null, ScreenTestSupport.nextClass());
        }
    }

    @Test
    public void mfsTilesOpenSummaryAndSuccessRate() {
        MFSActivity a = Robolectric.buildActivity(MFSActivity.class).setup().get();
        ScreenTestSupport.click(a.findViewById(R.id.mfs_trn_sum));
        assertEquals(MFS_TrnSumActivity.class.getName(), ScreenTestSupport.nextClass());
        ScreenTestSupport.click(a.findViewById(R.id.mfs_suc_rate));
        assertEquals(MFS_SuccRateActivity.class.getName(), ScreenTestSupport.nextClass());
    }

    @Test
    public void summaryShowsLastHoursInChartAndTable() {
        // The default view loads the current-hour summary; the three-hour path is served for the
        // seek step below.
        be.serve("mfs/curhoursummary", "[" + row("2019-05-01", "13", 100, 90, 6, 4, 90) + ","
                + row("2019-05-01", "14", 200, 150, 30, 20, 75) + "]");
        be.serve("mfs/summary/3", "[" + row("2019-05-01", "12", 1000, 950, 30, 20, 95) + ","
                + row("2019-05-01", "13", 100, 90, 6, 4, 90) + "," + row("2019-05-01", "14", 200, 150, 30, 20, 75) + "]");
        MFS_TrnSumActivity a = Robolectric.buildActivity(MFS_TrnSumActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(a.chart_trend));
        assertEquals("13 14", ScreenTestSupport.labels(a.chart_trend));

        // Progress 2 maps to 3 hours, the summary/3 path served above.
        seek(a.seekBar, 2);
        assertEquals("3 Hour(s)", a.txtSeekVal.getText().toString());
        // 15 entries are five data sets of three hourly points each.
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(a.chart_trend) && a.chart_trend.getData().getEntryCount() == 15);
        LineChart c = a.chart_trend;
        assertEquals(5, c.getData().getDataSetCount());
        assertEquals("0=1000.0 1=100.0 2=200.0", ScreenTestSupport.points(c.getData().getDataSetByLabel("TOTAL")));
        assertEquals("0=95.0 1=90.0 2=75.0", ScreenTestSupport.points(c.getData().getDataSetByLabel("Success %")));
        assertEquals("12 13 14", ScreenTestSupport.labels(c));
        RecyclerView rv = a.recyclerView;
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 0 holds the first served hour, with the rate shown as 95.0%.
        assertEquals("12|1000|950|30|20|95.0%", ScreenTestSupport.rowText(rv, 0, R.id.txtTime, R.id.txtTotal, R.id.txtComplete,
                R.id.txtCancel, R.id.txtExpire, R.id.txtSuccessRate));
    }

    /**
     * A single served row fills the table but leaves the chart without data and shows no toast.
     */
    @Test
    public void summaryWithOneRowListsItWithoutAChart() {
        be.serve("mfs/curhoursummary", "[" + row("2019-05-01", "13", 100, 90, 6, 4, 90) + "]");
        MFS_TrnSumActivity a = Robolectric.buildActivity(MFS_TrnSumActivity.class).setup().get();
        TestBackend.waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(ScreenTestSupport.hasData(a.chart_trend));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successRateOfPickedTypeAndHours() {
        be.serve("mfs/trnType", "[{\"trnType\":\"P2P\"},{\"trnType\":\"BillPay\"}]");
        // Position 1 of the type spinner is BillPay, the second served type, so its current-hour
        // path is served.
        be.serve("mfs/curhoursuccessrate/BillPay", "[" + row("2019-05-01", "14", 200, 150, 30, 20, 75) + "]");
        be.serve("mfs/successrate/3/BillPay", "[" + row("2019-05-01", "12", 1000, 950, 30, 20, 95) + ","
                + row("2019-05-01", "13", 100, 90, 6, 4, 90) + "," + row("2019-05-01", "14", 200, 150, 30, 20, 75) + "]");
        MFS_SuccRateActivity a = Robolectric.buildActivity(MFS_SuccRateActivity.class).setup().get();
        TestBackend.waitFor(() -> a.spTrnType.getCount() == 2);
        a.spTrnType.setSelection(1); // the spinner may report this pick twice, each reloading the chart
        // Waiting until loading ends lets a repeated reload finish before the point is read.
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(a.chart_trend) && !ScreenTestSupport.loading());
        assertEquals("0=75.0", ScreenTestSupport.points(a.chart_trend.getData().getDataSetByLabel("SUCCESS %")));

        seek(a.seekBar, 2);
        assertEquals("3 Hour(s)", a.txtSeekVal.getText().toString());
        // Three entries are one SUCCESS % data set over the three served hours.
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(a.chart_trend) && a.chart_trend.getData().getEntryCount() == 3);
        // Each point stands over its own hour.
        assertEquals("0=95.0 1=90.0 2=75.0", ScreenTestSupport.points(a.chart_trend.getData().getDataSetByLabel("SUCCESS %")));
        assertEquals("12 13 14", ScreenTestSupport.labels(a.chart_trend));
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        // Row 1 is hour 13; this table shows time, total, completed and success rate only.
        assertEquals("13|100|90|90.0%", ScreenTestSupport.rowText(a.recyclerView, 1, R.id.txtTime, R.id.txtTotal, R.id.txtComplete,
                R.id.txtSuccessRate));
    }

    @Test
    public void successRateEmptyTypesAndRefusedToken() {
        be.serve("mfs/trnType", "[]");
        Robolectric.buildActivity(MFS_SuccRateActivity.class).setup();
        // An empty type list toasts No record found, and the progress dialog must already be
        // closed.
        TestBackend.waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        // With a refused token the same screen toasts Network Error instead.
        be.signInWithBadToken(RuntimeEnvironment.getApplication());
        be.serve("mfs/trnType", "[{\"trnType\":\"P2P\"}]");
        Robolectric.buildActivity(MFS_SuccRateActivity.class).setup();
        TestBackend.waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
