/*
 * Checks the voice and data trend screens, where each fragment charts one picked KPI on an
 * hour-labelled chart and a day-labelled chart for a region chosen in a spinner. Tests serve
 * per-region JSON for both series, sign in, build the activity, then wait until each chart's first
 * data set reads as expected through labelledSeries. Clicking a KPI radio is asserted at once,
 * without waiting, so the switch redraws from rows already loaded. getData picks a spinner index
 * and clicks the fetch button, and its results are awaited.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;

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

/** QoSTrendVoiceActivity (2G, 3G) and QoSDataTrendActivity (3G): pick KPI and region, trend charts. */
@RunWith(RobolectricTestRunner.class)
public class QosTrendTest {
    /**
     * Five KPI keys in the order each trend row's five values take. The traffic key is passed
     * separately and always written as 100.
     */
    static final String[] VOICE_2G = {"cssr", "dcr", "sdccH_BLOCKING_RATE", "tcH_BLOCKING_RATE", "tcH_AVAILABILITY"};
    static final String[] VOICE_3G = {"cssR_CS", "dcR_VOICE", "blockinG_RATE_CS", "raB_VOICE_SUC_RATE_CS", "celL_AVAILABILITY"};
    static final String[] DATA_3G = {"cssR_PS", "dcR_PS", "blockinG_RATE_PS", "raB_PS", "celL_AVAILABILITY"};
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /** One row a period: its "dated" label, then the five KPI values in the order of keys. */
    static String trend(String[] keys, String traffic, String... datedAndValues) {
        // Takes six arguments per row. Region is R in every row, yet charts are labelled with the
        // picked region such as NWD, so the label does not come from this field. Example:
        // trend(VOICE_2G, e, "10h", "99.5", "0.5", ...) gives
        // {"dated":"10h","region":"R","voicE_TRAFFIC_ERL":100,"cssr":99.5,"dcr":0.5,...}, which
        // the 2G hour chart shows as 10=99.5.
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < datedAndValues.length; i += 6) {
            b.append(i == 0 ? "" : ",").append("{\"dated\":\"").append(datedAndValues[i]).append("\",\"region\":\"R\",\"")
                    .append(traffic).append("\":100");
            for (int k = 0; k < 5; k++) b.append(",\"").append(keys[k]).append("\":").append(datedAndValues[i + 1 + k]);
            b.append('}');
        }
        return b.append(']').toString();
    }

    static void pick(Fragment f, int radio) {
        f.getView().findViewById(radio).performClick();
    }

    /**
     * Spinner positions map to regions as these tests use them: 1 is Central-A, 3 North and 4
     * South.
     */
    static void getData(Fragment f, int region) {
        ((Spinner) f.getView().findViewById(R.id.spRBU)).setSelection(region);
        f.getView().findViewById(R.id.btgetData).performClick();
    }

    static void waitSeries(LineChart chart, String expected) {
        // Compares the whole rendering, so a chart still showing an earlier region or KPI keeps
        // the wait going.
        TestBackend.waitFor(() -> expected.equals(ScreenTestSupport.labelledSeries(chart)));
    }

    @Test
    public void voice2gTrendChartsPickedKpiAndRegion() {
        String e = "voicE_TRAFFIC_ERL";
        backend.serve("api/performancestats/noc2grbubit/NWD", trend(VOICE_2G, e,
                "10h", "99.5", "0.5", "1.5", "2.5", "98.5", "11h", "98.5", "0.75", "1", "2", "97.5", "12h", "97.5", "1.25", "1", "2", "96.5"));
        backend.serve("api/performancestats/noc2grbudayt/NWD", trend(VOICE_2G, e,
                "01may", "96.5", "2.5", "3.5", "4.5", "95.5", "02may", "95.5", "2.25", "3", "4", "94.5"));
        backend.serve("api/performancestats/noc2grbubit/North", trend(VOICE_2G, e,
                "20h", "91.5", "0.5", "1", "2", "99", "21h", "92.5", "0.5", "1", "2", "99", "22h", "93.5", "0.5", "1", "2", "99"));
        backend.serve("api/performancestats/noc2grbudayt/North", trend(VOICE_2G, e, "03may", "90.5", "1", "1", "1", "80.5"));
        // Served empty for the 3G fragment that the same activity hosts.
        backend.serve("api/performancestats/noc3g2gvoicebit/NWD", "[]");
        backend.signIn(RuntimeEnvironment.getApplication());
        QoSTrendVoiceActivity a = Robolectric.buildActivity(QoSTrendVoiceActivity.class).setup().get();
        Qos2gTrendFragment f = ScreenTestSupport.fragment(a, Qos2gTrendFragment.class);
        // Day labels 01may and 02may show on the x axis as 01 and 02, and hour labels 10h to 12h
        // as 10 to 12.
        waitSeries(f.chart2gDay, "NWD: 01=96.5 02=95.5");
        waitSeries(f.chart2g, "NWD: 10=99.5 11=98.5 12=97.5");
        // CSSR, the KPI shown first, puts the left axis maximum at 100. DCR below brings it down
        // to 5.
        assertEquals(100f, f.chart2g.getAxisLeft().getAxisMaximum(), 0f);

        // Asserted straight after the click with no wait: both charts switch to the dcr values of
        // the rows already loaded.
        pick(f, R.id.rbDCR);
        assertEquals("NWD: 10=0.5 11=0.75 12=1.25", ScreenTestSupport.labelledSeries(f.chart2g));
        assertEquals("NWD: 01=2.5 02=2.25", ScreenTestSupport.labelledSeries(f.chart2gDay));
        assertEquals(5f, f.chart2g.getAxisLeft().getAxisMaximum(), 0f);
        pick(f, R.id.rbTCHAvail);
        assertEquals("NWD: 10=98.5 11=97.5 12=96.5", ScreenTestSupport.labelledSeries(f.chart2g));
        assertEquals("NWD: 01=95.5 02=94.5", ScreenTestSupport.labelledSeries(f.chart2gDay));

        // North's endpoints answer with other labels and values, so both waits pass only once both
        // charts have reloaded.
        getData(f, 3);
        waitSeries(f.chart2gDay, "North: 03=90.5");
        waitSeries(f.chart2g, "North: 20=91.5 21=92.5 22=93.5");
    }

    @Test
    public void voice3gTrendChartsPickedKpiAndRegion() {
        String e = "voicE_TRAFFIC_ERL";
        // The 2G fragment in the same activity gets an empty answer.
        backend.serve("api/performancestats/noc2grbubit/NWD", "[]");
        backend.serve("api/performancestats/noc3g2gvoicebit/NWD", trend(VOICE_3G, e,
                "10h", "99.5", "0.5", "1.5", "97.25", "98.5", "11h", "98.5", "0.75", "1", "96.25", "97.5"));
        backend.serve("api/performancestats/noc3grbudayt/NWD", trend(VOICE_3G, e,
                "01may", "96.5", "2.5", "3.5", "95.75", "95.5", "02may", "95.5", "2.25", "3", "94.75", "94.5"));
        backend.serve("api/performancestats/noc3g2gvoicebit/South", trend(VOICE_3G, e, "20h", "91.5", "1", "1", "1", "1"));
        backend.serve("api/performancestats/noc3grbudayt/South", trend(VOICE_3G, e, "03may", "90.5", "1", "1", "1", "1"));
        backend.signIn(RuntimeEnvironment.getApplication());
        QoSTrendVoiceActivity a = Robolectric.buildActivity(QoSTrendVoiceActivity.class).setup().get();
        QosVoiceTrend3gFragment f = ScreenTestSupport.fragment(a, QosVoiceTrend3gFragment.class);
        waitSeries(f.dayChart, "NWD: 01=96.5 02=95.5");
        waitSeries(f.biChart, "NWD: 10=99.5 11=98.5");

        // rbRAB picks the fourth key, raB_VOICE_SUC_RATE_CS, so the hour chart reads 97.25 and
        // 96.25. After rbCSBlock, a whole value such as 1 reads 1.0.
        pick(f, R.id.rbRAB);
        assertEquals("NWD: 10=97.25 11=96.25", ScreenTestSupport.labelledSeries(f.biChart));
        assertEquals("NWD: 01=95.75 02=94.75", ScreenTestSupport.labelledSeries(f.dayChart));
        pick(f, R.id.rbCSBlock);
        assertEquals("NWD: 10=1.5 11=1.0", ScreenTestSupport.labelledSeries(f.biChart));
        assertEquals("NWD: 01=3.5 02=3.0", ScreenTestSupport.labelledSeries(f.dayChart));

        getData(f, 4);
        waitSeries(f.dayChart, "South: 03=90.5");
        waitSeries(f.biChart, "South: 20=91.5");
    }

    @Test
    public void dataTrendChartsPickedKpiOnBothChartsAndRegion() {
        String g = "datA_TRAFFIC_GB";
        backend.serve("api/performancestats/nocdata3grbubit/NWD", trend(DATA_3G, g,
                "10h", "99.5", "0.5", "1.5", "97.25", "98.5", "11h", "98.5", "0.75", "1", "96.25", "97.5"));
        backend.serve("api/performancestats/nocdata3grbudayt/NWD", trend(DATA_3G, g,
                "01may", "96.5", "2.5", "3.5", "95.75", "95.5", "02may", "95.5", "2.25", "3", "94.75", "94.5"));
        backend.serve("api/performancestats/nocdata3grbubit/Central-A", trend(DATA_3G, g, "20h", "91.5", "1", "1", "1", "1"));
        backend.serve("api/performancestats/nocdata3grbudayt/Central-A", trend(DATA_3G, g, "03may", "90.5", "1", "1", "1", "1"));
        backend.signIn(RuntimeEnvironment.getApplication());
        QoSDataTrendActivity a = Robolectric.buildActivity(QoSDataTrendActivity.class).setup().get();
        QosTrendFragment f = ScreenTestSupport.fragment(a, QosTrendFragment.class);
        waitSeries(f.dayChart, "NWD: 01=96.5 02=95.5");
        waitSeries(f.biChart, "NWD: 10=99.5 11=98.5");

        pick(f, R.id.rbRAB); // the day chart once stayed on CSSR here
        assertEquals("NWD: 10=97.25 11=96.25", ScreenTestSupport.labelledSeries(f.biChart));
        // The day chart follows the picked KPI too: 95.75 and 94.75 are the raB_PS values of its
        // two days.
        assertEquals("NWD: 01=95.75 02=94.75", ScreenTestSupport.labelledSeries(f.dayChart));
        pick(f, R.id.rbPSSBlock);
        assertEquals("NWD: 10=1.5 11=1.0", ScreenTestSupport.labelledSeries(f.biChart));
        assertEquals("NWD: 01=3.5 02=3.0", ScreenTestSupport.labelledSeries(f.dayChart));
        // Blocking rate sets the day chart's left axis maximum at 5, as DCR does for the 2G chart.
        assertEquals(5f, f.dayChart.getAxisLeft().getAxisMaximum(), 0f);

        getData(f, 1);
        waitSeries(f.dayChart, "Central-A: 03=90.5");
        waitSeries(f.biChart, "Central-A: 20=91.5");
    }

    @Test
    public void tooFewOrNoRowsAreReportedAndExpiredSessionOpensLogin() {
        // A single hour row for 2G and an empty list for 3G. The two toasts below cover both
        // cases.
        backend.serve("api/performancestats/noc2grbubit/NWD", trend(VOICE_2G, "voicE_TRAFFIC_ERL", "10h", "99", "1", "1", "1", "1"));
        backend.serve("api/performancestats/noc3g2gvoicebit/NWD", "[]");
        backend.signIn(RuntimeEnvironment.getApplication());
        QoSTrendVoiceActivity a = Robolectric.buildActivity(QoSTrendVoiceActivity.class).setup().get();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(true, ShadowToast.showedToast("Data not available"));
        assertEquals(true, ShadowToast.showedToast("No Record Found"));
        // With only one row, chart2g gets no data, which labelledSeries reports as null.
        assertEquals(null, ScreenTestSupport.fragment(a, Qos2gTrendFragment.class).chart2g.getData());

        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        // Drops screens started earlier, so nextClass below sees the Login screen this setup
        // opens.
        ScreenTestSupport.clearStarted();
        Robolectric.buildActivity(QoSDataTrendActivity.class).setup();
        // Toasts accumulate across the test, so 3 means one more: the session toast from the data
        // screen, which also starts Login.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Session has been expired.\nPlease relogin", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
    }
}
