/*
 * Drives the voice and data QoS table screens against a served backend and reads back what each
 * tab's list shows. Each test serves JSON answers per endpoint path, signs in, builds the
 * activity, then waits for a fragment's list to fill before reading it. table builds the JSON,
 * loaded waits for rows, rows renders every row through the list's own adapter as region|v1|...|v6
 * lines, and week flips the Day/Week toggle and waits for the week rows. Answers are served before
 * signing in and building the activity, so the first load finds them.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** QOS_VoiceActivity and QosDataActivity: a KPI table per region on each tab, with a Day/Week toggle. */
@RunWith(RobolectricTestRunner.class)
public class QosTablesTest {
    /**
     * Order fixes which column each value lands in: the second of a row's six values goes under
     * cssr and is read back from the CSSR column. Keys are written into the JSON exactly as
     * spelled, mixed case included.
     */
    static final String[] VOICE_2G = {"voicE_TRAFFIC_ERL", "cssr", "dcr", "sdccH_BLOCKING_RATE", "tcH_BLOCKING_RATE", "tcH_AVAILABILITY"};
    static final String[] VOICE_3G = {"voicE_TRAFFIC_ERL", "cssR_CS", "dcR_VOICE", "blockinG_RATE_CS", "raB_VOICE_SUC_RATE_CS", "celL_AVAILABILITY"};
    static final String[] DATA_3G = {"datA_TRAFFIC_GB", "cssR_PS", "dcR_PS", "blockinG_RATE_PS", "raB_PS", "celL_AVAILABILITY"};
    /**
     * Week paths end in this year, read once when the class loads, e.g. nocwk2grbubi/ followed by
     * the four-digit year.
     */
    static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /** One row a region: "region", then the six KPI values in the order of keys. */
    static String table(String[] keys, String... regionsAndValues) {
        StringBuilder b = new StringBuilder("[");
        // Takes seven arguments per region, so the varargs length must be a multiple of seven and
        // keys needs six entries, or indexing runs off an array. Values go in unquoted and so
        // become JSON numbers. Example: table(VOICE_2G, "North", "10", "97.5", ...) gives
        // [{"dated":"2018-05-01T00:00:00","region":"North","voicE_TRAFFIC_ERL":10,"cssr":97.5,...}].
        for (int i = 0; i < regionsAndValues.length; i += 7) {
            // Every row gets the same dated value, which the tabs show as Last Day: 01-May-2018. A
            // comma goes only before later objects, which keeps the array valid.
            b.append(i == 0 ? "" : ",").append("{\"dated\":\"2018-05-01T00:00:00\",\"region\":\"").append(regionsAndValues[i]).append('"');
            for (int k = 0; k < 6; k++) b.append(",\"").append(keys[k]).append("\":").append(regionsAndValues[i + 1 + k]);
            b.append('}');
        }
        return b.append(']').toString();
    }

    static RecyclerView table(Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Region first, then the six KPI columns. The same ids are read for 2G, 3G and data tables,
     * whatever the ids' names say.
     */
    static final int[] COLUMNS = {R.id.txtRBU, R.id.txtVT, R.id.txtCSSR, R.id.txtDCR, R.id.txtSDDCH, R.id.txtTCH, R.id.txtTCHAvail};

    /** Every row of the fragment's table, each as its seven column texts joined by "|", joined by newlines. */
    static String rows(Fragment f) {
        RecyclerView rv = table(f);
        StringBuilder b = new StringBuilder();
        // Each row is bound into a fresh view holder by rowText, not read from laid-out children,
        // so rows off screen count too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) b.append(i == 0 ? "" : "\n").append(ScreenTestSupport.rowText(rv, i, COLUMNS));
        return b.toString();
    }

    static void week(Fragment f, String firstRegion) {
        ((RadioButton) f.getView().findViewById(R.id.rbWeek)).setChecked(true);
        // Week rows carry a WK- prefix that no day row has. A first row starting with it therefore
        // shows the week answer has replaced the day rows.
        TestBackend.waitFor(() -> rows(f).startsWith(firstRegion));
    }

    static String dayText(Fragment f) {
        return ((RadioButton) f.getView().findViewById(R.id.rbDay)).getText().toString();
    }

    static <T extends Fragment> T loaded(FragmentActivity a, Class<T> c) {
        T f = ScreenTestSupport.fragment(a, c);
        // Waits for at least one row, so it suits only tabs with a non-empty answer. The
        // network-error test reads the adapter directly instead.
        TestBackend.waitFor(() -> table(f).getAdapter().getItemCount() > 0);
        return f;
    }

    @Test
    public void voiceTabsShowDayKpisPerRegionAndWeekSwitchesToWeeks() {
        // Each tab has a day endpoint and a week endpoint ending in YEAR. Some paths end in a
        // slash and some do not, and they are served exactly as written.
        backend.serve("api/performancestats/noc2grbubi", table(VOICE_2G, "NWD", "12345.6", "99.123", "0.456", "0.1", "0.2", "99.9",
                "South", "500", "98", "1", "2", "3", "97"));
        backend.serve("api/performancestats/nocwk2grbubi/" + YEAR, table(VOICE_2G, "WK-NWD", "7", "90", "1", "1", "1", "91"));
        backend.serve("api/performancestats/noc2grbuday/", table(VOICE_2G, "North", "10", "97.5", "0.5", "0.25", "0.75", "99.5"));
        backend.serve("api/performancestats/nocwk2grbuday/" + YEAR, table(VOICE_2G, "WK-North", "8", "80", "2", "2", "2", "82"));
        backend.serve("api/performancestats/noc3g2gvoicebi/", table(VOICE_3G, "Central-A", "5432.1", "99.5", "0.3", "0.2", "99.7", "99.8"));
        backend.serve("api/performancestats/nocwk3g2gvoicebi/" + YEAR, table(VOICE_3G, "WK-Central-A", "9", "70", "3", "3", "3", "73"));
        backend.serve("api/performancestats/noc3grbuday", table(VOICE_3G, "Central-B", "20", "96", "0.6", "0.4", "98.5", "99.25"));
        backend.serve("api/performancestats/nocwk3grbuday/" + YEAR, table(VOICE_3G, "WK-Central-B", "6", "60", "4", "4", "4", "64"));
        backend.signIn(RuntimeEnvironment.getApplication());
        QOS_VoiceActivity a = Robolectric.buildActivity(QOS_VoiceActivity.class).setup().get();

        QosVoice2GFragment bi2g = loaded(a, QosVoice2GFragment.class);
        // Values show rounded to two decimals, and whole numbers gain .0: 99.123 reads 99.12,
        // 0.456 reads 0.46, 500 reads 500.0.
        assertEquals("NWD|12345.6|99.12|0.46|0.1|0.2|99.9\nSouth|500.0|98.0|1.0|2.0|3.0|97.0", rows(bi2g));
        assertEquals("Last Day: 01-May-2018", dayText(bi2g));
        NocPerformanceFragment day2g = loaded(a, NocPerformanceFragment.class);
        assertEquals("North|10.0|97.5|0.5|0.25|0.75|99.5", rows(day2g));
        VoiceQosBiFragment bi3g = loaded(a, VoiceQosBiFragment.class);
        assertEquals("Central-A|5432.1|99.5|0.3|0.2|99.7|99.8", rows(bi3g));
        QosVoice3gDayFragment day3g = loaded(a, QosVoice3gDayFragment.class);
        assertEquals("Central-B|20.0|96.0|0.6|0.4|98.5|99.25", rows(day3g));

        week(bi2g, "WK-NWD");
        assertEquals("WK-NWD|7.0|90.0|1.0|1.0|1.0|91.0", rows(bi2g));
        week(day2g, "WK-North");
        assertEquals("WK-North|8.0|80.0|2.0|2.0|2.0|82.0", rows(day2g));
        week(bi3g, "WK-Central-A");
        assertEquals("WK-Central-A|9.0|70.0|3.0|3.0|3.0|73.0", rows(bi3g));
        week(day3g, "WK-Central-B");
        assertEquals("WK-Central-B|6.0|60.0|4.0|4.0|4.0|64.0", rows(day3g));
    }

    @Test
    public void rotatedVoiceTabsListTheirDaysAgain() {
        backend.serve("api/performancestats/noc2grbuday/", table(VOICE_2G, "North", "10", "97.5", "0.5", "0.25", "0.75", "99.5"));
        backend.serve("api/performancestats/noc3g2gvoicebi/", table(VOICE_3G, "Central-A", "5432.1", "99.5", "0.3", "0.2", "99.7", "99.8"));
        backend.serve("api/performancestats/noc3grbuday", table(VOICE_3G, "Central-B", "20", "96", "0.6", "0.4", "98.5", "99.25"));
        backend.serve("api/performancestats/nocwk2grbuday/" + YEAR, table(VOICE_2G, "WK-North", "8", "80", "2", "2", "2", "82"));
        backend.serve("api/performancestats/nocwk3g2gvoicebi/" + YEAR, table(VOICE_3G, "WK-Central-A", "9", "70", "3", "3", "3", "73"));
        backend.serve("api/performancestats/nocwk3grbuday/" + YEAR, table(VOICE_3G, "WK-Central-B", "6", "60", "4", "4", "4", "64"));
        backend.signIn(RuntimeEnvironment.getApplication());
        ActivityController<QOS_VoiceActivity> c = Robolectric.buildActivity(QOS_VoiceActivity.class).setup();
        // Only the day 2G, BI 3G and day 3G fragments are checked here, so the 2G BI endpoints
        // stay unserved.
        ScreenTestSupport.tab(c.get(), 2);
        week(loaded(c.get(), NocPerformanceFragment.class), "WK-North");
        week(loaded(c.get(), VoiceQosBiFragment.class), "WK-Central-A");
        week(loaded(c.get(), QosVoice3gDayFragment.class), "WK-Central-B");
        // Rebuilds the activity as a rotation does. Afterwards each tab lists its day rows again
        // with Day checked, so the Week choice is not kept.
        c.recreate();
        assertEquals("North|10.0|97.5|0.5|0.25|0.75|99.5", rows(loaded(c.get(), NocPerformanceFragment.class)));
        assertEquals("Central-A|5432.1|99.5|0.3|0.2|99.7|99.8", rows(loaded(c.get(), VoiceQosBiFragment.class)));
        Fragment day3g = loaded(c.get(), QosVoice3gDayFragment.class);
        assertEquals("Central-B|20.0|96.0|0.6|0.4|98.5|99.25", rows(day3g));
        assertTrue(((RadioButton) day3g.getView().findViewById(R.id.rbDay)).isChecked());
    }

    @Test
    public void dataTabsShowDayKpisPerRegionAndWeekSwitchesToWeeks() {
        backend.serve("api/performancestats/nocdata3grbubi", table(DATA_3G, "NWD", "812", "99.6", "0.4", "0.1", "99.5", "99.8",
                "North", "300", "98.555", "0.5", "0.2", "99", "97.5"));
        backend.serve("api/performancestats/nocwkdata3grbubi/" + YEAR, table(DATA_3G, "WK-NWD", "70", "90", "1", "1", "1", "91"));
        backend.serve("api/performancestats/nocdata3grbuday", table(DATA_3G, "South", "40", "97", "0.7", "0.3", "98", "99"));
        backend.serve("api/performancestats/nocwkdata3grbuday/" + YEAR, table(DATA_3G, "WK-South", "50", "80", "2", "2", "2", "82"));
        backend.signIn(RuntimeEnvironment.getApplication());
        QosDataActivity a = Robolectric.buildActivity(QosDataActivity.class).setup().get();

        QosData3gBiFragment bi = loaded(a, QosData3gBiFragment.class);
        assertEquals("NWD|812.0|99.6|0.4|0.1|99.5|99.8\nNorth|300.0|98.56|0.5|0.2|99.0|97.5", rows(bi));
        assertEquals("Last Day: 01-May-2018", dayText(bi));
        QosData3gDayFragment day = loaded(a, QosData3gDayFragment.class);
        assertEquals("South|40.0|97.0|0.7|0.3|98.0|99.0", rows(day));

        week(bi, "WK-NWD");
        assertEquals("WK-NWD|70.0|90.0|1.0|1.0|1.0|91.0", rows(bi));
        week(day, "WK-South");
        assertEquals("WK-South|50.0|80.0|2.0|2.0|2.0|82.0", rows(day));
    }

    @Test
    public void commaDecimalLocaleStillListsRows() {
        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma. Rows must still read with a point,
        // as 97.555 becomes 97.56.
        Locale.setDefault(Locale.GERMANY);
        try {
            backend.serve("api/performancestats/nocdata3grbuday", table(DATA_3G, "South", "40", "97.555", "0.7", "0.3", "98", "99"));
            backend.signIn(RuntimeEnvironment.getApplication());
            QosDataActivity a = Robolectric.buildActivity(QosDataActivity.class).setup().get();
            assertEquals("South|40.0|97.56|0.7|0.3|98.0|99.0", rows(loaded(a, QosData3gDayFragment.class)));
        } finally {
            // Restored even on failure, so later tests in the same JVM keep their locale.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void expiredSessionOpensLoginAndNoDataSaysNetworkError() {
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        // Drops screens started earlier, so nextClass below sees the one this setup starts.
        ScreenTestSupport.clearStarted();
        Robolectric.buildActivity(QosDataActivity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 2); // one a tab
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
        assertEquals("Session has been expired.\nPlease relogin", ShadowToast.getTextOfLatestToast());

        backend.signIn(RuntimeEnvironment.getApplication());
        QosDataActivity a = Robolectric.buildActivity(QosDataActivity.class).setup().get();
        // Toast counts keep rising within a test, so the target is 4: the two session toasts plus
        // one Network Error per tab, as nothing is served.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        // The failed load leaves the list empty, which loaded could not check since it waits for a
        // row.
        assertEquals(0, table(ScreenTestSupport.fragment(a, QosData3gBiFragment.class)).getAdapter().getItemCount());
    }
}
