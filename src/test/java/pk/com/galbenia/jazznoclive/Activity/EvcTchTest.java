/*
 * Runs EVCActivity and TCHActivity under Robolectric with a signed-in TestBackend serving canned
 * JSON, then checks what their tabs show. For EVC, one api/livenw/evc response feeds both the
 * failure chart and the report list; it mixes EVC SCP1 and SCP2 rows, and only SCP1 rows are
 * expected on either tab. For TCH, the rbu, osv and rbu_week responses fill the dashboard's bar
 * and pie charts and the week table. Two tests check logout: a refused token for EVC, and rows
 * carrying "error": true for TCH.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** EVC tabs (failure chart, report table) and TCH availability tabs (dashboard charts, week table). */
@RunWith(RobolectricTestRunner.class)
public class EvcTchTest {
    /**
     * Signed in by default; evcRefusedTokenLogsOut swaps in a bad token before building its
     * activity.
     */
    @Rule
    public final TestBackend be = TestBackend.signedIn();

    /**
     * Builds one EVC row with the time joined onto a fixed date; every field, the percentages
     * included, is sent as a JSON string.
     */
    private static String evc(String node, String time, String ok, String fail) {
        return "{\"nodeName\":\"" + node + "\",\"inserttime\":\"2019-05-01T" + time + "\",\"successPercent\":\"" + ok
                + "\",\"failurePercent\":\"" + fail + "\"}";
    }

    @Test
    public void evcChartAndReportTabsShowScp1() {
        be.serve("api/livenw/evc", "[" + evc("EVC SCP1", "13:45:00", "99.2", "0.8") + "," + evc("EVC SCP2", "13:45:00", "90", "10")
                + "," + evc("EVC SCP1", "14:00:00", "98.5", "1.5") + "]");
        EVCActivity a = Robolectric.buildActivity(EVCActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals("CHART", tabs.getTabAt(0).getText().toString());
        EvcTrendFragment chart = ScreenTestSupport.awaitFragment(a, EvcTrendFragment.class);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(chart.chart1));
        // The x values are 0 and 1, one per SCP1 row, and the failure values 0.8 and 1.5 come from
        // those rows; the SCP2 row at 13:45 is absent.
        assertEquals("0=0.8 1=1.5", ScreenTestSupport.points(chart.chart1.getData().getDataSetByLabel("Failure %")));
        // The labels show inserttime cut to hours and minutes, for example 13:45:00 becomes 13:45.
        assertEquals("13:45 14:00", ScreenTestSupport.labels(chart.chart1));

        tabs.getTabAt(1).select();
        assertEquals("REPORT", tabs.getTabAt(1).getText().toString());
        EvcReportFragment report = ScreenTestSupport.awaitFragment(a, EvcReportFragment.class);
        RecyclerView rv = report.getView().findViewById(R.id.recycler_view);
        // Three rows are served but two are expected, the two SCP1 rows.
        TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Row 1 is the later SCP1 row at 14:00; rowText joins the four named views with "|".
        assertEquals("EVC SCP1|14:00|98.5|1.5", ScreenTestSupport.rowText(rv, 1, R.id.txtNode, R.id.txtTime, R.id.txtSuccess, R.id.txtFailure));
    }

    @Test
    public void evcRefusedTokenLogsOut() {
        be.signInWithBadToken(RuntimeEnvironment.getApplication());
        EVCActivity a = Robolectric.buildActivity(EVCActivity.class).setup().get();
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
        assertEquals("Session has been expired.\nPlease relogin", ShadowToast.getTextOfLatestToast());
        // Besides opening LoginActivity, the refused token must leave SessionManager reporting the
        // user as logged out.
        assertFalse(new SessionManager(a).isLoggedIn());
    }

    /**
     * One dashboard row per RBU. All rows share one fragmenT_DATE, which the dashboard shows as
     * "Dated: 01-May-2019".
     */
    private static String rbu(String name, String pct) {
        return "{\"fragmenT_DATE\":\"2019-05-01T00:00:00\",\"rbu\":\"" + name + "\",\"perC_AVAIL\":\"" + pct + "\"}";
    }

    /**
     * One week-table row: an RBU name, a day label such as "Mon01" and an availability string.
     */
    private static String week(String name, String day, String pct) {
        return "{\"rbu\":\"" + name + "\",\"displayDate\":\"" + day + "\",\"perC_AVAIL\":\"" + pct + "\"}";
    }

    @Test
    public void tchDashboardAndWeekTable() {
        be.serve("api/oprsupp/tch/rbu", "[" + rbu("Central-A", "99.1") + "," + rbu("Central-B", "98.7") + ","
                + rbu("North", "97.5") + "," + rbu("South", "96.25") + "]");
        be.serve("api/oprsupp/tch/osv", "[{\"osv\":\"VendorA\",\"perC_AVAIL\":\"98.2\"},{\"osv\":\"VendorB\",\"perC_AVAIL\":\"97.4\"}]");
        be.serve("api/oprsupp/tch/rbu_week", "[" + week("Central-A", "Mon01", "99.12") + "," + week("Central-A", "Tue02", "98.04")
                + "," + week("South", "Mon01", "95.55") + "]");
        TCHActivity a = Robolectric.buildActivity(TCHActivity.class).setup().get();
        TchDashboardFragment d = ScreenTestSupport.awaitFragment(a, TchDashboardFragment.class);
        // The bar chart and the RBU pie chart come from the rbu response and the OSV pie from osv,
        // so all three are awaited.
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(d.rbuChart) && ScreenTestSupport.hasData(d.osvPieChart) && ScreenTestSupport.hasData(d.rbuPieChart));
        // The RBU values keep the served order, with the row index as x.
        assertEquals("0=99.1 1=98.7 2=97.5 3=96.25", ScreenTestSupport.points(d.rbuChart.getData().getDataSetByIndex(0)));
        assertEquals("Central-A Central-B North South", ScreenTestSupport.labels(d.rbuChart));
        assertEquals("Central-A Central-B North South", ScreenTestSupport.axisLabels(d.rbuChart.getXAxis()));
        // The left axis runs 0 to 100 in steps of 20, although every served value lies between 96
        // and 100.
        assertEquals("0 20 40 60 80 100", ScreenTestSupport.axisLabels(d.rbuChart.getAxisLeft()));
        assertEquals("VendorB", d.osvPieChart.getData().getDataSet().getEntryForIndex(1).getLabel());
        assertEquals("South", d.rbuPieChart.getData().getDataSet().getEntryForIndex(3).getLabel());
        assertEquals("Dated: 01-May-2019", d.dateText.getText().toString());

        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        TchReportFragment r = ScreenTestSupport.awaitFragment(a, TchReportFragment.class);
        View v = r.getView();
        // Central-A appears as "C-A" in the first RBU slot. Day labels keep three characters
        // ("Mon01" to "Mon"), and values show one decimal: 99.12 to 99.1, 98.04 to 98.0 and 95.55
        // to 95.5. South fills slot 4, and slot 2 has no week rows, so its first cell stays empty.
        TestBackend.waitFor(() -> "C-A".equals(text(v, R.id.txtRBU1)));
        assertEquals("Mon|99.1|Tue|98.0", text(v, R.id.txtRBU_1_H_Day1) + "|" + text(v, R.id.txt_RBU_1_Data_1) + "|"
                + text(v, R.id.txtRBU_1_H_Day_2) + "|" + text(v, R.id.txt_RBU_1_Data_2));
        assertEquals("Mon|95.5", text(v, R.id.txtRBU_4_H_Day1) + "|" + text(v, R.id.txt_RBU_4_Data_1));
        assertEquals("", text(v, R.id.txt_RBU_2_Data_1));
    }

    @Test
    public void tchExpiredSessionRowLogsOut() {
        // Every rbu row carries the error flag while osv and rbu_week are empty; the activity must
        // then finish and open LoginActivity.
        be.serve("api/oprsupp/tch/rbu", "[{\"error\":true},{\"error\":true}]");
        be.serve("api/oprsupp/tch/osv", "[]");
        be.serve("api/oprsupp/tch/rbu_week", "[]");
        TCHActivity a = Robolectric.buildActivity(TCHActivity.class).setup().get();
        TestBackend.waitFor(() -> a.isFinishing());
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
        assertEquals("Session has been expired.\nPlease relogin", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
