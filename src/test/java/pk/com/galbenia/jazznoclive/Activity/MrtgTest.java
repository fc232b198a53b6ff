/*
 * Drives the MRTG screen through its three cascading spinners: device type, then device, then
 * component. It then checks the traffic chart that Get draws. Device and component lists are fed
 * by the backend rule, and each pick waits for the next list to load before making the next pick.
 * The chart must end up with one Incoming and one Outgoing series, with points indexed by record
 * order and x labels taken from each record's data field.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** MRTGActivity: device type, device, component, Get: incoming/outgoing traffic per sample time. */
@RunWith(RobolectricTestRunner.class)
public class MrtgTest {
    /**
     * Starts signed in, and answers each request path with whatever JSON the test registered
     * through serve.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedIn();

    @Test
    public void typeDeviceComponentGetDrawsTrafficLabelledPerRecord() {
        // The test assumes type index 0 is SBC and index 1 is VAS; the spinner picks below depend
        // on that order.
        backend.serve("api/livenw/mrtg/deviceid/SBC", "[{\"data\":\"SBC-1\"}]");
        backend.serve("api/livenw/mrtg/deviceid/VAS", "[{\"data\":\"VAS-1\"},{\"data\":\"VAS-2\"}]");
        backend.serve("api/livenw/mrtg/compname/SBC-1", "[{\"data\":\"eth0\"}]");
        // VAS-1 gets no component list, so only the VAS-2 pick can fill the component spinner with
        // two entries.
        backend.serve("api/livenw/mrtg/compname/VAS-2", "[{\"data\":\"eth1\"},{\"data\":\"eth2\"}]");
        MRTGActivity a = Robolectric.buildActivity(MRTGActivity.class).setup().get();
        Spinner types = a.findViewById(R.id.spType), devices = a.findViewById(R.id.spDeviceID), comps = a.findViewById(R.id.spComName);
        // On open the screen loads SBC devices and then components of the first device, so one
        // component means both loads finished.
        TestBackend.waitFor(() -> comps.getCount() == 1);
        assertEquals("SBC-1", devices.getSelectedItem());

        types.setSelection(1); // the spinner may report this pick twice, each reloading the devices
        // Waiting for loading to stop as well as for two devices keeps a second reload from
        // resetting the device pick made next.
        TestBackend.waitFor(() -> devices.getCount() == 2 && !ScreenTestSupport.loading());
        devices.setSelection(1);
        TestBackend.waitFor(() -> comps.getCount() == 2 && !ScreenTestSupport.loading());
        comps.setSelection(1);

        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 5; i++) {
            // For i = 0 this appends {"data":"10:00","Incoming":100,"Outgoing":50}; later records
            // get a leading comma, so five records give a valid JSON array.
            json.append(i == 0 ? "" : ",").append("{\"data\":\"10:0").append(i).append("\",\"Incoming\":").append(100 + i).append(",\"Outgoing\":").append(50 + i).append('}');
        }
        // The view path joins the chosen device and component, here VAS-2 and eth2 from the index
        // 1 picks.
        backend.serve("api/livenw/mrtg/viewdata/VAS-2/eth2", json.append(']').toString());
        a.findViewById(R.id.btGet).performClick();
        LineChart chart = a.findViewById(R.id.char_mrtg);
        TestBackend.waitFor(() -> chart.getData() != null);
        // X values are the record positions 0 to 4, not times; record i plots Incoming 100 + i.
        assertEquals("Incoming: 0.0=100.0 1.0=101.0 2.0=102.0 3.0=103.0 4.0=104.0", ScreenTestSupport.series(chart, 0));
        assertEquals("Outgoing: 0.0=50.0 1.0=51.0 2.0=52.0 3.0=53.0 4.0=54.0", ScreenTestSupport.series(chart, 1));
        for (int i = 0; i < 5; i++) assertEquals("10:0" + i, ScreenTestSupport.xLabel(chart, i));
    }
}
