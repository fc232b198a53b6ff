/*
 * Robolectric tests for OSLoadsheddingActivity, which lists load-shedding hours for the current
 * month and year. The list is grouped either by RBU or by commercial region, chosen with a radio
 * button, against a signed-in backend serving JSON per path. Tapping an RBU row starts
 * MBUWiseLSActivity with the region, month and year as extras. The test builds that screen from
 * the captured intent, so the extras fix the path it requests. Commercial rows start nothing, and
 * an expired token leads to LoginActivity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** OSLoadsheddingActivity: per RBU or commercial region; an RBU row opens MBUWiseLSActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoadsheddingTest {
    /**
     * A fresh signed-in backend for each test; only the paths served in a test are answered.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    /**
     * Read when the test object is created, so the served paths use the same year the activity
     * requests.
     */
    final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so 1 is added; in March, for example, it gives 3, which is the
     * number the paths and extras carry.
     */
    final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Test
    public void rbuListRowOpensMbuList() {
        // The RBU grouping is loaded first, so this path answers the initial request.
        backend.serve("api/oprsupp/lsh/" + month + "/" + year + "/RBU", "[{\"region\":\"Central A\",\"lsh\":12.5},{\"region\":\"South\",\"lsh\":7.256}]");
        OSLoadsheddingActivity a = Robolectric.buildActivity(OSLoadsheddingActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 2);
        assertEquals("South", ScreenTestSupport.rowText(rv, 1, R.id.txtRBU));
        // Hours are shown with two decimals: 7.256 rounds to "7.26".
        assertEquals("7.26", ScreenTestSupport.rowText(rv, 1, R.id.txtLS));

        // Tapping the first row, "Central A", should start the MBU screen for that region.
        ScreenTestSupport.tap(rv, 0);
        Intent i = ScreenTestSupport.nextScreen();
        assertEquals(MBUWiseLSActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Central A", i.getStringExtra("RBU"));
        // Month and year are passed as int extras; 0 is only the fallback if an extra were absent.
        assertEquals(month, i.getIntExtra("Month", 0));
        assertEquals(year, i.getIntExtra("Year", 0));

        backend.serve("api/oprsupp/lshmbu/" + month + "/" + year + "/Central A", "[{\"mbu\":\"MBU-1\",\"lsh\":3.5}]");
        // The screen is built from the captured intent, so its request path uses the region, month
        // and year taken from the extras.
        MBUWiseLSActivity m = Robolectric.buildActivity(MBUWiseLSActivity.class, i).setup().get();
        RecyclerView list = m.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(list) == 1);
        assertEquals("MBU-1", ScreenTestSupport.rowText(list, 0, R.id.txtRBU));
        // The same two-decimal format is used here: 3.5 shows as "3.50".
        assertEquals("3.50", ScreenTestSupport.rowText(list, 0, R.id.txtLS));
    }

    @Test
    public void commGroupingReloadsAndRowsOpenNothing() {
        // Only the Comm path is served, so the initial RBU load fails and shows "Network Error"
        // before the grouping is switched.
        backend.serve("api/oprsupp/lsh/" + month + "/" + year + "/Comm", "[{\"region\":\"N1\",\"lsh\":1}]");
        OSLoadsheddingActivity a = Robolectric.buildActivity(OSLoadsheddingActivity.class).setup().get();
        TestBackend.waitFor(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        ((RadioButton) a.findViewById(R.id.rbComm)).setChecked(true);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("N1", ScreenTestSupport.rowText(rv, 0, R.id.txtRBU));
        ScreenTestSupport.tap(rv, 0);
        // Rows in the commercial grouping start no screen when tapped.
        assertNull(ScreenTestSupport.nextScreen());
    }

    @Test
    public void expiredSessionGoesToLogin() {
        // The bad token makes the first list request fail as expired.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(OSLoadsheddingActivity.class).setup();
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }
}
