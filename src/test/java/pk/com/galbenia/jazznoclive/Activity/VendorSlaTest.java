/*
 * Tests the vendor SLA screens against the local backend, with a session saved by the signedIn
 * rule. Each test writes JSON for the exact request paths the screens should use, builds the
 * activity, waits until its list or charts fill, then checks the shown values and the
 * MBUWiseSLAActivity intents that rows open. Default loads use yesterday's date, computed in
 * setUp. Chosen ranges go through the spinners, the get-data button and pickRange. A path that
 * does not match gets a 404, so a wrong URL shows up as waitFor failing after 10 s.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.Chart;

import org.junit.Before;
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
import static org.junit.Assert.assertNull;

/** Vendor SLA: down sites and EAS (report and trend tabs), the MBU breakdown, and the older SLA lists. */
@RunWith(RobolectricTestRunner.class)
public class VendorSlaTest {
    /**
     * Report row template: %s is the region, and every other field is fixed so whole rows can be
     * compared, e.g. "CENTRAL A 2019-03-01 HNL 12 05:30:00 9 00:27:30".
     */
    static final String ROW = "{\"region\":\"%s\",\"date\":\"2019-03-01\",\"osv\":\"HNL\",\"ttNo\":12,\"totDownTime\":\"05:30:00\",\"noOfSites\":9,\"mttr\":\"00:27:30\"}";
    /**
     * Two days for North. The charts turn HH:MM:SS into hours: 05:30:00 gives 5.5 and 04:00:00
     * gives 4.0 for down time, while MTTR 00:27:00 gives 27/60 = 0.45 and 00:15:00 gives 0.25.
     */
    static final String TREND = "[{\"region\":\"North\",\"date\":\"2019-03-01T00:00:00\",\"totDownTime\":\"05:30:00\",\"mttr\":\"00:27:00\"},"
            + "{\"region\":\"North\",\"date\":\"2019-03-02T00:00:00\",\"totDownTime\":\"04:00:00\",\"mttr\":\"00:15:00\"}]";
    /**
     * A single MBU row whose every column mbuList checks.
     */
    static final String MBU = "[{\"mancity\":\"MBU-North-1\",\"ttNo\":3,\"totDownTime\":\"01:10:00\",\"noOfSites\":2,\"mttr\":\"00:35:00\"}]";
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    String yesterday;

    @Before
    public void setUp() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        // Zero-padded yyyy-MM-dd, the form the default loads are expected to request; picked
        // ranges appear unpadded in paths, e.g. 2019-3-1.
        yesterday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Wraps one ROW per region in a JSON array and puts a comma before every element but the
     * first, since length > 1 only after the first append. For example, rows("NWD", "CENTRAL A")
     * gives [{NWD row},{CENTRAL A row}], and rows() gives [].
     */
    static String rows(String... regions) {
        StringBuilder b = new StringBuilder("[");
        for (String r : regions) b.append(b.length() > 1 ? "," : "").append(String.format(ROW, r));
        return b.append(']').toString();
    }

    /** Taps row pos and checks it opens the MBU screen for RBU, type and dates; returns the intent. */
    static Intent opensMbu(RecyclerView rv, int pos, String rbu, String type, String from, String to) {
        ScreenTestSupport.tap(rv, pos);
        Intent i = ScreenTestSupport.nextScreen();
        assertEquals(MBUWiseSLAActivity.class.getName(), i.getComponent().getClassName());
        // Joins four extras so one assertion covers them all; a missing extra shows up as "null",
        // because string concatenation turns null into that text.
        assertEquals(rbu + type + from + to, i.getStringExtra("RBU") + i.getStringExtra("SLAType") + i.getStringExtra("frmDate") + i.getStringExtra("toDate"));
        return i;
    }

    /**
     * Builds the MBU screen from the intent, waits for exactly one row and checks it against MBU.
     * The caller must serve the MBU path before calling this.
     */
    RecyclerView mbuList(Intent i) {
        RecyclerView rv = Robolectric.buildActivity(MBUWiseSLAActivity.class, i).setup().get().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("MBU-North-1", ScreenTestSupport.rowText(rv, 0, R.id.txtMBUVal));
        assertEquals("3", ScreenTestSupport.rowText(rv, 0, R.id.txtTicketsVal));
        assertEquals("01:10:00", ScreenTestSupport.rowText(rv, 0, R.id.txtDownTimeVal));
        assertEquals("2", ScreenTestSupport.rowText(rv, 0, R.id.txtTotalSitesVal));
        assertEquals("00:35:00", ScreenTestSupport.rowText(rv, 0, R.id.txtMTTRVal));
        return rv;
    }

    @Test
    public void downSitesReportRowsOpenMbuWithTheirDates() {
        // Both dates in the path are yesterday, since the screen loads the report before any range
        // is picked.
        backend.serve("api/vsla/nwdsd/" + yesterday + "/" + yesterday, rows("NWD", "CENTRAL A"));
        Activity a = Robolectric.buildActivity(VendorSLADownSitesActivity.class).setup().get();
        Fragment f = ScreenTestSupport.fragment((VendorSLADownSitesActivity) a, VendorSlaDownFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 2);
        // Row 1 is expected to be CENTRAL A, the second region served, with every column matching
        // the ROW template.
        assertEquals("CENTRAL A 2019-03-01 HNL 12 05:30:00 9 00:27:30", ScreenTestSupport.rowText(rv, 1, R.id.txtRBUVal) + " " + ScreenTestSupport.rowText(rv, 1, R.id.txtDateVal) + " "
                + ScreenTestSupport.rowText(rv, 1, R.id.txtOSVVal) + " " + ScreenTestSupport.rowText(rv, 1, R.id.txtTicketsVal) + " " + ScreenTestSupport.rowText(rv, 1, R.id.txtDownTimeVal) + " "
                + ScreenTestSupport.rowText(rv, 1, R.id.txtTotalSitesVal) + " " + ScreenTestSupport.rowText(rv, 1, R.id.txtMTTRVal));
        // Tapping the NWD row at index 0 must start no screen; only the other regions open the MBU
        // breakdown.
        ScreenTestSupport.tap(rv, 0);
        assertNull(ScreenTestSupport.nextScreen());
        Intent i = opensMbu(rv, 1, "CENTRAL A", "DOWN", yesterday, yesterday);
        // The MBU request is expected at vsla/mbusd/... with the region written as Central-A,
        // unlike the row's text "CENTRAL A".
        backend.serve("vsla/mbusd/" + yesterday + "/" + yesterday + "/Central-A", MBU);
        mbuList(i);

        // Spinner index 3 is expected to select North, and the picked dates appear unpadded in the
        // path.
        backend.serve("api/vsla/rbusd/2019-3-1/2019-3-5/North", rows("North"));
        ((Spinner) f.getView().findViewById(R.id.spRBU)).setSelection(3);
        f.getView().findViewById(R.id.btgetData).performClick();
        // The range is picked after the click because the button is what brings up the date
        // choice.
        ScreenTestSupport.pickRange(2019, 3, 1, 2019, 3, 5);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        opensMbu(rv, 0, "North", "DOWN", "2019-3-1", "2019-3-5");
    }

    @Test
    public void downSitesTrendRbuOsvRangeGiveDownTimeAndMttrCharts() {
        // The path carries the RBU from spinner index 3 (North) and the OSV from index 1 (HNL).
        backend.serve("api/vsla/rbusdt/2019-3-1/2019-3-2/North/HNL", TREND);
        VendorSLADownSitesActivity a = Robolectric.buildActivity(VendorSLADownSitesActivity.class).setup().get();
        SdTrendFragment f = ScreenTestSupport.fragment(a, SdTrendFragment.class);
        f.rbuSpinner.setSelection(3);
        f.osvSpinner.setSelection(1);
        f.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.pickRange(2019, 3, 1, 2019, 3, 2);
        // Both charts must hold data before their series are read.
        TestBackend.waitFor(() -> f.mttrChart.getData() != null && f.slaChart.getData() != null);
        // X values are the 0-based point indices; the Y values follow the hour conversion worked
        // out at TREND.
        assertEquals("Down Time: 0.0=5.5 1.0=4.0", ScreenTestSupport.series(f.slaChart, 0));
        assertEquals("MTTR: 0.0=0.45 1.0=0.25", ScreenTestSupport.series(f.mttrChart, 0));
        // Labels show the day of month: index 1 is 2019-03-02, giving "2", and index 0 gives "1".
        assertEquals("2", ScreenTestSupport.xLabel(f.slaChart, 1));
        assertEquals("1", ScreenTestSupport.xLabel(f.mttrChart, 0));
    }

    @Test
    public void alarmsReportAndTrend() {
        backend.serve("api/vsla/nwdeas/" + yesterday + "/" + yesterday, rows("North"));
        // The trend path expects South and ELC from spinner indices 4 and 2 below.
        backend.serve("api/vsla/rbueast/2019-3-1/2019-3-2/South/ELC", TREND);
        VendorSLAAlarmsActivity a = Robolectric.buildActivity(VendorSLAAlarmsActivity.class).setup().get();
        RecyclerView rv = ScreenTestSupport.fragment(a, VslaAlarmsReportFragment.class).getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        Intent i = opensMbu(rv, 0, "North", "ALARM", yesterday, yesterday);
        // Alarm rows ask for the mbueas path, not the down-sites one.
        backend.serve("mbueas/" + yesterday + "/" + yesterday + "/North", MBU);
        mbuList(i);

        VslaAlarmsTrendFragment t = ScreenTestSupport.fragment(a, VslaAlarmsTrendFragment.class);
        ((Spinner) t.getView().findViewById(R.id.spRBU)).setSelection(4);
        ((Spinner) t.getView().findViewById(R.id.spOSV)).setSelection(2);
        t.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.pickRange(2019, 3, 1, 2019, 3, 2);
        // The charts are looked up by view id, since this fragment is not read through fields.
        Chart<?> down = t.getView().findViewById(R.id.chart_trend), mttr = t.getView().findViewById(R.id.chart_trend_mttr);
        TestBackend.waitFor(() -> down.getData() != null && mttr.getData() != null);
        assertEquals("Down Time: 0.0=5.5 1.0=4.0", ScreenTestSupport.series(down, 0));
        assertEquals("MTTR: 0.0=0.45 1.0=0.25", ScreenTestSupport.series(mttr, 0));
        assertEquals("2", ScreenTestSupport.xLabel(mttr, 1));
    }

    @Test
    public void expiredSessionLogsOut() {
        // The token was never issued, so the screen's first call gets a 401.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(VendorSLADownSitesActivity.class).setup();
        TestBackend.waitFor(() -> "Session has been expired.\nPlease relogin".equals(ShadowToast.getTextOfLatestToast()));
        // LoginActivity must be the next activity started after the toast.
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
    }

    @Test
    public void olderSlaListsOpenMbuForNonNwdRows() {
        // The older endpoints take their dates as a query, and the raw query becomes part of the
        // served file name.
        String d = "datefrm=2017-04-10&dateto=2017-04-10";
        backend.serve("api/NWDWise_SiteDown?" + d, "[{\"Region\":\"NWD\",\"TTNo\":4,\"TotDownTime\":\"02:00:00\",\"NoOfSites\":3,\"MTTR\":\"00:40:00\"}]");
        backend.serve("api/RBUWise_SiteDown?" + d, "[{\"REGION\":\"North\",\"OSV\":\"HNL\",\"TTNo\":4,\"TotDownTime\":\"02:00:00\",\"NoOfSites\":3,\"MTTR\":\"00:40:00\"}]");
        RecyclerView sd = Robolectric.buildActivity(SLADownSitesActivity.class).setup().get().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(sd) == 2);
        // The order of the two lists' rows is not assumed: North's index is found, and the other
        // row (NWD) must open nothing.
        int north = "North".equals(ScreenTestSupport.rowText(sd, 0, R.id.txtRBUVal)) ? 0 : 1;
        ScreenTestSupport.tap(sd, 1 - north);
        assertNull(ScreenTestSupport.nextScreen());
        // This screen passes no dates, so both date extras read as "null" in the joined check.
        opensMbu(sd, north, "North", "DOWN", "null", "null");

        backend.serve("api/NWDWise_EAS", "[{\"RBU\":\"NWD\",\"TTNo\":1,\"TotDownTime\":\"01:00:00\",\"NoOfSites\":1,\"MTTR\":\"01:00:00\"}]");
        backend.serve("api/RBUWise_EAS", "[{\"RBU\":\"South\",\"OSV\":\"ELC\",\"TTNo\":2,\"TotDownTime\":\"03:00:00\",\"NoOfSites\":2,\"MTTR\":\"01:30:00\"}]");
        RecyclerView env = Robolectric.buildActivity(SLAEnvAlarmActivity.class).setup().get().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(env) == 2);
        // The same order-independent lookup finds South, whose 03:00:00 down time and MBU intent
        // with type ENV are then checked.
        int south = "South".equals(ScreenTestSupport.rowText(env, 0, R.id.txtRBUVal)) ? 0 : 1;
        assertEquals("03:00:00", ScreenTestSupport.rowText(env, south, R.id.txtDownTimeVal));
        opensMbu(env, south, "South", "ENV", "null", "null");
    }
}
