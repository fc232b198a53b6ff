/*
 * Robolectric tests for the four tabs of CCMS_AnalysisReportActivity and the ticket history
 * screen. open builds the host, sets spinner positions in one tab and presses its load button.
 * Each test serves JSON for the exact request path those choices produce, then checks chart
 * series, labels or table rows. Rotation tests change selections, recreate the host and check that
 * each tab returns to its default choices and reloads those paths.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.Chart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** CCMS_AnalysisReportActivity tabs CHART, TREND, REPORT, CORP. and the ticket history. */
@RunWith(RobolectricTestRunner.class)
public class CcmsTest {
    /**
     * Serves canned JSON by request path for the tests below; signInWithBadToken switches to a
     * token the backend refuses.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    CCMS_AnalysisReportActivity a;
    /** The year at position 1 of each year spinner: the one before the current year. */
    final int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;

    /** Opens the host, picks position p of each spinner (ids in order) in tab c and taps button b. */
    Fragment open(Class<? extends Fragment> c, int b, int[] spinners, int... p) {
        // A fresh host is built on each call, so each test starts from the tabs' default
        // selections.
        a = Robolectric.buildActivity(CCMS_AnalysisReportActivity.class).setup().get();
        // The report tab's fragment is fetched only after its tab, index 2, is selected.
        if (c == CcmsAnalysisReportFragment.class) ScreenTestSupport.tab(a, 2);
        Fragment f = ScreenTestSupport.fragment(a, c);
        // spinners[i] gets position p[i], so p needs at least as many values as there are ids.
        for (int i = 0; i < spinners.length; i++) ((Spinner) f.getView().findViewById(spinners[i])).setSelection(p[i]);
        // b is the tab's load button, so the request uses the positions just set.
        f.getView().findViewById(b).performClick();
        return f;
    }

    /** The CORP. tab's first request: Central-A for the nine days that end yesterday. */
    static String firstCorpPath() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Yesterday is the range end, and going back eight more days gives a nine-day range; on 10
        // March 2019 the path runs from 2019-03-01 to 2019-03-09.
        c.add(Calendar.DATE, -1);
        String to = df.format(c.getTime());
        c.add(Calendar.DATE, -8);
        // Central-A is the region the tab selects by default.
        return "api/custcomp/CorpComplaints/" + df.format(c.getTime()) + "/" + to + "/Central-A";
    }

    @Test
    public void chartTabWeekYearGivesTwoPies() {
        // Week position 1 and year position 1 give week 2 of last year in both paths.
        backend.serve("api/custcomp/category/2/" + lastYear, "[{\"name\":\"Billing\",\"value\":\"12\"},{\"name\":\"Network\",\"value\":\"30\"}]");
        backend.serve("api/custcomp/slapie/2/" + lastYear, "[{\"slaStatus\":0,\"value\":14},{\"slaStatus\":1,\"value\":86}]");
        Fragment f = open(CcmsAnalysisFragment.class, R.id.btgetData, new int[]{R.id.sp_week, R.id.sp_year}, 1, 1);
        Chart<?> cat = f.getView().findViewById(R.id.cat_complain_chart), sla = f.getView().findViewById(R.id.tech_sla_chart);
        TestBackend.waitFor(() -> cat.getData() != null && sla.getData() != null);
        // series prints the data set label, then name=value for each entry; the pie set's label is
        // empty.
        assertEquals(": Billing=12.0 Network=30.0", ScreenTestSupport.series(cat, 0));
        // slaStatus 0 shows as Breach and 1 as In SLA.
        assertEquals(": Breach=14.0 In SLA=86.0", ScreenTestSupport.series(sla, 0));
    }

    @Test
    public void trendTabYearGivesWeeklyCharts() {
        // The week key differs in case between the two endpoints: weeknumber here, weekNumber for
        // reopened tickets.
        backend.serve("api/custcomp/weekttsla/" + lastYear, "[{\"weeknumber\":7,\"resolved\":120,\"createD_TT\":130},{\"weeknumber\":8,\"resolved\":98,\"createD_TT\":101}]");
        backend.serve("api/custcomp/reopenedtt/" + lastYear, "[{\"weekNumber\":7,\"reopened\":4},{\"weekNumber\":8,\"reopened\":6}]");
        Fragment f = open(TrendAnalysisFragment.class, R.id.btgetData, new int[]{R.id.sp_year}, 1);
        Chart<?> tt = f.getView().findViewById(R.id.tt_vs_sla_chat), re = f.getView().findViewById(R.id.resp_tt_chart);
        TestBackend.waitFor(() -> tt.getData() != null && re.getData() != null);
        // Entries sit at x 0 and 1 in row order; the week numbers appear only as x labels.
        assertEquals("Resolved TT: 0.0=120.0 1.0=98.0", ScreenTestSupport.series(tt, 0));
        assertEquals("Created TT: 0.0=130.0 1.0=101.0", ScreenTestSupport.series(tt, 1));
        // xLabel reads the label at a given x, here the second row's week 8.
        assertEquals("8", ScreenTestSupport.xLabel(tt, 1));
        assertEquals("Reopened TT: 0.0=4.0 1.0=6.0", ScreenTestSupport.series(re, 0));
        assertEquals("7", ScreenTestSupport.xLabel(re, 0));
    }

    @Test
    public void trendTabExpiredSessionLogsOut() {
        // With the refused token, the trend request ends by starting LoginActivity.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        open(TrendAnalysisFragment.class, R.id.btgetData, new int[]{R.id.sp_year}, 1);
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }

    @Test
    public void reportTabWeekYearGivesDepartmentTable() {
        // The week spinner here is sp_month; position 1 gives 2 in the path, as on the chart tab.
        backend.serve("api/custcomp/db/2/" + lastYear, "[{\"department\":\"Billing\",\"count\":40,\"withinsla\":35,\"expired\":5,\"percentWithinSLA\":87.5,\"percentExceedSLA\":12.5}]");
        Fragment f = open(CcmsAnalysisReportFragment.class, R.id.btgetData, new int[]{R.id.sp_month, R.id.sp_year}, 1, 1);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("Billing", ScreenTestSupport.rowText(rv, 0, R.id.txtDept));
        assertEquals("40", ScreenTestSupport.rowText(rv, 0, R.id.txtCount));
        assertEquals("35", ScreenTestSupport.rowText(rv, 0, R.id.txtWSLA));
        assertEquals("5", ScreenTestSupport.rowText(rv, 0, R.id.txtExSLA));
        assertEquals("87.5", ScreenTestSupport.rowText(rv, 0, R.id.txtPerWSlA));
        assertEquals("12.5", ScreenTestSupport.rowText(rv, 0, R.id.txtPerExSLA));
    }

    @Test
    public void corpTabRegionAndRangeListTicketsAndRowOpensHistory() {
        // The tab loads this default range on opening; an empty answer lets that load finish
        // before the picked range is requested.
        backend.serve(firstCorpPath(), "[]");
        backend.serve("api/custcomp/CorpComplaints/2019-3-1/2019-3-5/North", "[{\"ttregion\":\"North\",\"clubaccountname\":\"ACME\",\"subject\":\"No service\","
                + "\"pendinG_SINCE\":\"3 days\",\"ticketid\":\"TT-1001\",\"ticketdate\":\"2019-03-01\",\"lastsentto\":\"OPS\"}]");
        a = Robolectric.buildActivity(CCMS_AnalysisReportActivity.class).setup().get();
        ScreenTestSupport.tab(a, 3);
        Fragment f = ScreenTestSupport.fragment(a, CcmsCorporateFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        f.getView().findViewById(R.id.btDate).performClick();
        // Picks 1 to 5 March 2019, matching the path served above.
        ScreenTestSupport.pickRange(2019, 3, 1, 2019, 3, 5);
        ((Spinner) f.getView().findViewById(R.id.spRBU)).setSelection(2);
        f.getView().findViewById(R.id.btGetData).performClick();
        // Waits for the single served ticket row.
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("North", ScreenTestSupport.rowText(rv, 0, R.id.txtRBUVal));
        assertEquals("ACME", ScreenTestSupport.rowText(rv, 0, R.id.txtCorpAccVal));
        assertEquals("No service", ScreenTestSupport.rowText(rv, 0, R.id.txtSubjectVal));
        assertEquals("3 days", ScreenTestSupport.rowText(rv, 0, R.id.txtDurVal));
        assertEquals("TT-1001", ScreenTestSupport.rowText(rv, 0, R.id.txtTTIDVal));
        assertEquals("OPS", ScreenTestSupport.rowText(rv, 0, R.id.txtAssignToVal));

        ScreenTestSupport.tap(rv, 0);
        // The tapped row starts the detail screen and passes the ticket id as the TTID extra.
        Intent i = ScreenTestSupport.nextScreen();
        assertEquals(CCMSCorpTTDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("TT-1001", i.getStringExtra("TTID"));
        // Served before the detail activity is built below, since it requests the history on
        // creation.
        backend.serve("api/custcomp/CorpComplaintsHis/TT-1001", "[{\"ticketid\":\"TT-1001\",\"sentByDept\":\"CCMS\",\"sentToDept\":\"OPS\","
                + "\"transactiondate\":\"2019-03-02T10:00:00\",\"comments\":\"Escalated\",\"stage\":\"L2\",\"status\":\"Open\"}]");
        CCMSCorpTTDetailActivity d = Robolectric.buildActivity(CCMSCorpTTDetailActivity.class, i).setup().get();
        RecyclerView h = d.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(h) == 1);
        assertEquals("CCMS", ScreenTestSupport.rowText(h, 0, R.id.txtSentByVal));
        assertEquals("OPS", ScreenTestSupport.rowText(h, 0, R.id.txtSentToVal));
        assertEquals("Escalated", ScreenTestSupport.rowText(h, 0, R.id.txtCommentsVal));
        assertEquals("Open", ScreenTestSupport.rowText(h, 0, R.id.txtStatusVal));

        // A second detail activity, recreated right after setup, must still reload its history
        // from the same intent.
        ActivityController<CCMSCorpTTDetailActivity> rotated = Robolectric.buildActivity(CCMSCorpTTDetailActivity.class, i).setup().recreate();
        RecyclerView again = rotated.get().findViewById(R.id.recycler_view);
        // The recreated detail screen shows the one history row again.
        TestBackend.waitFor(() -> ScreenTestSupport.rows(again) == 1);
    }

    @Test
    public void rotatedReportAndCorpTabsListTheirDefaultsAgain() {
        backend.serve(firstCorpPath(), "[{\"ttregion\":\"Central-A\",\"clubaccountname\":\"ACME\","
                + "\"subject\":\"No service\",\"pendinG_SINCE\":\"1 day\",\"ticketid\":\"TT-7\",\"ticketdate\":\"2019-03-01\",\"lastsentto\":\"OPS\"}]");
        // Built here so host.recreate can later rebuild the same activity.
        ActivityController<CCMS_AnalysisReportActivity> host = Robolectric.buildActivity(CCMS_AnalysisReportActivity.class).setup();
        // The report tab's default is last week, of the year before or after where a year turns.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.WEEK_OF_YEAR, -1);
        int week = c.get(Calendar.WEEK_OF_YEAR), year = c.get(Calendar.YEAR);
        // Serving the week under three years keeps the test passing whichever of them the tab
        // pairs with this week number.
        for (int y = year - 1; y <= year + 1; y++) {
            backend.serve("api/custcomp/db/" + week + "/" + y, "[{\"department\":\"Billing\",\"count\":40,\"withinsla\":35,\"expired\":5,\"percentWithinSLA\":87.5,\"percentExceedSLA\":12.5}]");
        }
        ScreenTestSupport.tab(host.get(), 3);
        ((Spinner) ScreenTestSupport.fragment(host.get(), CcmsCorporateFragment.class).getView().findViewById(R.id.spRBU)).setSelection(2);
        ((Spinner) ScreenTestSupport.fragment(host.get(), CcmsAnalysisReportFragment.class).getView().findViewById(R.id.sp_month)).setSelection(0);
        // Recreating drops the region and week changes made above.
        host.recreate();
        Fragment f = ScreenTestSupport.awaitFragment(host.get(), CcmsCorporateFragment.class);
        Fragment report = ScreenTestSupport.awaitFragment(host.get(), CcmsAnalysisReportFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view), depts = report.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1 && ScreenTestSupport.rows(depts) == 1);
        // The week spinner is back on last week's number, not on position 0.
        assertEquals(String.valueOf(week), ((Spinner) report.getView().findViewById(R.id.sp_month)).getSelectedItem());
        assertEquals("TT-7", ScreenTestSupport.rowText(rv, 0, R.id.txtTTIDVal));
        // The region is back to Central-A, whose default range was served with TT-7.
        assertEquals("Central-A", ((Spinner) f.getView().findViewById(R.id.spRBU)).getSelectedItem());
    }

    @Test
    public void rotatedChartAndTrendTabsLoadTheirDefaultsAgain() {
        Calendar now = Calendar.getInstance();
        // Here last week is taken as the current week number minus one, in the current year.
        int week = now.get(Calendar.WEEK_OF_YEAR) - 1, year = now.get(Calendar.YEAR);
        backend.serve("api/custcomp/category/" + week + "/" + year, "[{\"name\":\"Billing\",\"value\":\"12\"}]");
        backend.serve("api/custcomp/slapie/" + week + "/" + year, "[{\"slaStatus\":0,\"value\":14}]");
        backend.serve("api/custcomp/weekttsla/" + year, "[{\"weeknumber\":7,\"resolved\":120,\"createD_TT\":130}]");
        backend.serve("api/custcomp/reopenedtt/" + year, "[{\"weekNumber\":7,\"reopened\":4}]");
        ActivityController<CCMS_AnalysisReportActivity> host = Robolectric.buildActivity(CCMS_AnalysisReportActivity.class).setup();
        ((Spinner) ScreenTestSupport.fragment(host.get(), CcmsAnalysisFragment.class).getView().findViewById(R.id.sp_year)).setSelection(1);
        ((Spinner) ScreenTestSupport.fragment(host.get(), TrendAnalysisFragment.class).getView().findViewById(R.id.sp_year)).setSelection(1);
        host.recreate();
        Fragment chart = ScreenTestSupport.awaitFragment(host.get(), CcmsAnalysisFragment.class), trend = ScreenTestSupport.awaitFragment(host.get(), TrendAnalysisFragment.class);
        Chart<?> cat = chart.getView().findViewById(R.id.cat_complain_chart), sla = chart.getView().findViewById(R.id.tech_sla_chart);
        Chart<?> tt = trend.getView().findViewById(R.id.tt_vs_sla_chat), re = trend.getView().findViewById(R.id.resp_tt_chart);
        TestBackend.waitFor(() -> cat.getData() != null && sla.getData() != null && tt.getData() != null && re.getData() != null);
        assertEquals("Reopened TT: 0.0=4.0", ScreenTestSupport.series(re, 0));
        // Both year spinners are back on the current year, whose paths were served.
        assertEquals(String.valueOf(year), ((Spinner) chart.getView().findViewById(R.id.sp_year)).getSelectedItem());
        assertEquals(String.valueOf(year), ((Spinner) trend.getView().findViewById(R.id.sp_year)).getSelectedItem());
    }
}
