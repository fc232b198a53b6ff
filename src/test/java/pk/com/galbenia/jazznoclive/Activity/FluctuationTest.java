/*
 * Runs FluctutionActivity with a signed-in TestBackend. The first test checks the site list loaded
 * on open for today's default filters, and then for filters set through the date dialog and three
 * spinners. The second test checks the Network Error toast and the expired-token path. The request
 * path has the form api/livenw/fluc/<RBU>/<yyyy-MM-dd>/<slot>/<tech>.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;

/** FluctutionActivity: RBU, date, 6-hour slot and technology give the list of fluctuating sites. */
@RunWith(RobolectricTestRunner.class)
public class FluctuationTest {
    @Rule
    public final TestBackend backend = TestBackend.signedIn();

    /**
     * Builds one site row with every count sent as a string, including non-numeric ones such as
     * "x" below.
     */
    static String site(String mbu, String code, String p, String c, String t) {
        return "{\"mbuNo\":\"" + mbu + "\",\"siteCode\":\"" + code + "\",\"partial\":\"" + p + "\",\"complete\":\"" + c + "\",\"total\":\"" + t + "\"}";
    }

    @Test
    public void opensOnTodaysSlotAndGetReloadsForThePickedFilters() {
        // The activity takes its default date and slot from the clock, which may move on before it
        // runs. The loop runs exactly twice, at now and now + 60000, so a slot or day boundary
        // crossed within a minute is still served. The slot is hour / 6, so 14:30 gives 14 / 6 = 2
        // and slot "12". The defaults are Central-A and 2G.
        long now = System.currentTimeMillis();
        for (long t = now; t <= now + 60000; t += 60000) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(t));
            String slot = new String[]{"00", "06", "12", "18"}[c.get(Calendar.HOUR_OF_DAY) / 6];
            backend.serve("api/livenw/fluc/Central-A/" + new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + "/" + slot + "/2G",
                    "[" + site("MBU-12", "KHI1234", "3", "1", "4") + "]");
        }
        FluctutionActivity a = Robolectric.buildActivity(FluctutionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("KHI1234", ScreenTestSupport.rowText(rv, 0, R.id.txtSiteCode));

        backend.serve("api/livenw/fluc/North/2019-06-01/18/3G", "[" + site("MBU-3", "LHR0001", "2", "5", "7") + ","
                + site("MBU-4", "LHR0002", "x", "1", "1") + "," + site("MBU-5", "LHR0003", "1", "0", "1") + "]");
        a.findViewById(R.id.txtDate).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 5 is June and the field reads "01-Jun-2019".
        d.updateDate(2019, 5, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idle();
        assertEquals("01-Jun-2019", ((TextView) a.findViewById(R.id.txtDate)).getText().toString());
        ((Spinner) a.findViewById(R.id.spRBU)).setSelection(2);
        ((Spinner) a.findViewById(R.id.spTime)).setSelection(3);
        ((Spinner) a.findViewById(R.id.spType)).setSelection(1);
        // spRBU position 2, spTime position 3 and spType position 1 must map to North, 18 and 3G,
        // the path served above.
        a.findViewById(R.id.btGet).performClick();
        // Three sites are served but two rows are expected. LHR0002, whose partial is "x", is the
        // one left out, while LHR0003 stays.
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 2);
        assertEquals("MBU-3", ScreenTestSupport.rowText(rv, 0, R.id.txtMBU));
        assertEquals("LHR0001", ScreenTestSupport.rowText(rv, 0, R.id.txtSiteCode));
        // Counts are shown as parsed numbers, so "2" reads as "2.0".
        assertEquals("2.0", ScreenTestSupport.rowText(rv, 0, R.id.txtPartial));
        assertEquals("5.0", ScreenTestSupport.rowText(rv, 0, R.id.txtComplete));
        assertEquals("7.0", ScreenTestSupport.rowText(rv, 0, R.id.txtTotal));
        assertEquals("LHR0003", ScreenTestSupport.rowText(rv, 1, R.id.txtSiteCode));
    }

    @Test
    public void missingListIsANetworkErrorAndExpiredSessionLogsOut() {
        // Nothing is served, so the load on open yields a Network Error toast. The token is then
        // swapped, and pressing btGet must lead to LoginActivity.
        FluctutionActivity a = Robolectric.buildActivity(FluctutionActivity.class).setup().get();
        TestBackend.waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        a.findViewById(R.id.btGet).performClick();
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }
}
