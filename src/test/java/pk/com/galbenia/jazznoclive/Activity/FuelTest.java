/*
 * Runs FuelingActivity with a signed-in TestBackend whose paths carry the current year and month.
 * The CHART fragment loads the yearly nwdf series on open, and loads the daily nwday series after
 * a month, an RBU and btgetData are chosen. The REPORT fragment loads the monthly per-RBU list;
 * tapping a row starts MBUWiseFuelActivity with RBU, Year and Month extras, which then fetches the
 * per-MBU list. One test recreates the activity and expects both tabs to reload and reset their
 * spinners. Another expects a refused token to open LoginActivity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** FuelingActivity: CHART (litres and load-shedding per month/day) and REPORT (per RBU, then per MBU). */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    /**
     * Read from the clock when each test instance is created; month is one-based (Calendar.MONTH +
     * 1, so May is 5) to match the API paths and the intent extras.
     */
    final int year = Calendar.getInstance().get(Calendar.YEAR);
    final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Test
    public void chartTabShowsYearThenChosenMonthAndRbu() {
        backend.serve("api/oprsupp/fuel/nwdf/" + year, "[{\"monthName\":\"January\",\"fuelPoured\":120000,\"lS_Hours\":\"310.5\"},"
                + "{\"monthName\":\"February\",\"fuelPoured\":98000,\"lS_Hours\":\"280.25\"}]");
        FuelingActivity a = Robolectric.buildActivity(FuelingActivity.class).setup().get();
        FuelChartsFragment f = ScreenTestSupport.fragment(a, FuelChartsFragment.class);
        LineChart chart = f.getView().findViewById(R.id.rbu_chart);
        TestBackend.waitFor(() -> chart.getData() != null);
        // Series 0, "Liters", holds fuelPoured and series 1, "LS Hour", holds the parsed lS_Hours
        // string; x is the row index.
        assertEquals("Liters: 0.0=120000.0 1.0=98000.0", ScreenTestSupport.series(chart, 0));
        assertEquals("LS Hour: 0.0=310.5 1.0=280.25", ScreenTestSupport.series(chart, 1));
        // Month names are cut to three letters, so "January" becomes "Jan".
        assertEquals("Jan", ScreenTestSupport.xLabel(chart, 0));
        assertEquals("Feb", ScreenTestSupport.xLabel(chart, 1));

        // A past year offers ALL and the twelve months once each; position n asks for month n.
        Spinner years = f.getView().findViewById(R.id.sp_year);
        // Position 1 must be last year, since the daily request below uses year - 1.
        years.setSelection(1);
        TestBackend.waitFor(() -> f.monthSpinner.getCount() == 13 && "Jan".equals(f.monthSpinner.getItemAtPosition(1)));
        ArrayList<String> months = new ArrayList<>();
        for (int i = 0; i < 13; i++) months.add((String) f.monthSpinner.getItemAtPosition(i));
        assertEquals(Arrays.asList("ALL", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), months);

        // Month position 12 is December and sp_rbu position 3 is North, giving nwday/12/<last
        // year>/North.
        backend.serve("api/oprsupp/fuel/nwday/12/" + (year - 1) + "/North", "[{\"rptDate\":\"01-Dec\",\"fuelPoured\":500,\"lS_Hours\":\"2\"},"
                + "{\"rptDate\":\"02-Dec\",\"fuelPoured\":700,\"lS_Hours\":\"3.456\"}]");
        f.monthSpinner.setSelection(12);
        ((Spinner) f.getView().findViewById(R.id.sp_rbu)).setSelection(3);
        f.getView().findViewById(R.id.btgetData).performClick();
        TestBackend.waitFor(() -> "02-Dec".equals(ScreenTestSupport.xLabel(chart, 1)));
        // lS_Hours "3.456" is charted as 3.46 and "2" as 2.0.
        assertEquals("LS Hour: 0.0=2.0 1.0=3.46", ScreenTestSupport.series(chart, 1));
        assertEquals("01-Dec", ScreenTestSupport.xLabel(chart, 0));
    }

    @Test
    public void rotatedTabsLoadTheirDefaultsAgain() {
        backend.serve("api/oprsupp/fuel/nwdf/" + year, "[{\"monthName\":\"January\",\"fuelPoured\":120000,\"lS_Hours\":\"310.5\"},"
                + "{\"monthName\":\"February\",\"fuelPoured\":98000,\"lS_Hours\":\"280.25\"}]");
        // Both tabs' default requests are served, since both load again after recreate.
        backend.serve("api/oprsupp/fuel/monthly/" + month + "/" + year, "[{\"rbuName\":\"North\",\"allocation\":50000,\"poured\":48250,\"lS_Hours\":120.75}]");
        ActivityController<FuelingActivity> c = Robolectric.buildActivity(FuelingActivity.class).setup();
        ((Spinner) ScreenTestSupport.fragment(c.get(), FuelChartsFragment.class).getView().findViewById(R.id.sp_rbu)).setSelection(3);
        Spinner reportMonth = ScreenTestSupport.fragment(c.get(), FuelMonthlyReportFragment.class).getView().findViewById(R.id.sp_month);
        // month % 12 always differs from the default position month - 1. May (5) picks position 5
        // against a default of 4, and December (12) picks 0 against 11.
        reportMonth.setSelection(month % 12);
        c.recreate();
        FuelChartsFragment f = ScreenTestSupport.awaitFragment(c.get(), FuelChartsFragment.class);
        LineChart chart = f.getView().findViewById(R.id.rbu_chart);
        View report = ScreenTestSupport.awaitFragment(c.get(), FuelMonthlyReportFragment.class).getView();
        RecyclerView rv = report.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> chart.getData() != null && ScreenTestSupport.rows(rv) == 1);
        assertEquals("Liters: 0.0=120000.0 1.0=98000.0", ScreenTestSupport.series(chart, 0));
        // After recreate, the RBU spinner is back at 0 and the month at month - 1, so the earlier
        // picks are not carried over.
        assertEquals(0, f.rbuSpinner.getSelectedItemPosition());
        assertEquals(month - 1, ((Spinner) report.findViewById(R.id.sp_month)).getSelectedItemPosition());
    }

    @Test
    public void chartTabLogsOutOn401() {
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        // Nothing is served; the bad token alone must lead to LoginActivity.
        Robolectric.buildActivity(FuelingActivity.class).setup();
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }

    @Test
    public void reportTabRowOpensMbuList() {
        backend.serve("api/oprsupp/fuel/monthly/" + month + "/" + year, "[{\"rbuName\":\"North\",\"allocation\":50000,\"poured\":48250,\"lS_Hours\":120.75}]");
        FuelingActivity a = Robolectric.buildActivity(FuelingActivity.class).setup().get();
        RecyclerView rv = ScreenTestSupport.fragment(a, FuelMonthlyReportFragment.class).getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("North", ScreenTestSupport.rowText(rv, 0, R.id.txtRBU));
        assertEquals("50000", ScreenTestSupport.rowText(rv, 0, R.id.txtAllocation));
        // poured is shown with a thousands separator (48250 as "48,250"), while allocation is
        // shown as sent ("50000").
        assertEquals("48,250", ScreenTestSupport.rowText(rv, 0, R.id.txtFilled));
        assertEquals("120.75", ScreenTestSupport.rowText(rv, 0, R.id.txtLSHours));

        ScreenTestSupport.tap(rv, 0);
        // nextScreen returns the Intent the row tap started, so its target and extras can be
        // checked.
        Intent i = ScreenTestSupport.nextScreen();
        assertEquals(MBUWiseFuelActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("North", i.getStringExtra("RBU"));
        assertEquals(year, i.getIntExtra("Year", 0));
        assertEquals(month, i.getIntExtra("Month", 0));

        // The MBU request path is built from the extras in the order mbu/<Month>/<Year>/<RBU>.
        backend.serve("api/oprsupp/fuel/mbu/" + month + "/" + year + "/North", "[{\"mbuNo\":\"MBU-12\",\"allocation\":8000,\"poured\":7900,\"lS_Hours\":20.5}]");
        // Built from the captured Intent, so the activity receives the extras exactly as the tap
        // sent them.
        MBUWiseFuelActivity m = Robolectric.buildActivity(MBUWiseFuelActivity.class, i).setup().get();
        RecyclerView list = m.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(list) == 1);
        // The MBU number is expected in the row's txtRBU view.
        assertEquals("MBU-12", ScreenTestSupport.rowText(list, 0, R.id.txtRBU));
        assertEquals("7,900", ScreenTestSupport.rowText(list, 0, R.id.txtFilled));
    }
}
