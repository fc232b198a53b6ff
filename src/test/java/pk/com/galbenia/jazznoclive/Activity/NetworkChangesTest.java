/*
 * Exercises the two tabs of the network changes screen, planned activities and L2 work orders.
 * Each tab builds its request path from spinner picks plus a date range, and the test serves that
 * exact path ahead of time. The range defaults to today and is changed through the range picker.
 * Results land in a RecyclerView whose row fields are read back one by one. A refused token must
 * clear the session and show an unauthorized toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** NetworkChangesActivity tabs PLANNNED (NcmPlanFragment) and L2 WORK ORDER (NcmChangesFragment). */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangesTest {
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    /**
     * Kept as a field only so each test can reach the activity after setup.
     */
    NetworkChangesActivity a;
    /**
     * The default range in request paths is today in zero-padded yyyy-MM-dd form.
     */
    final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Selects a spinner position inside a fragment, then waits with an always-true condition so
     * the selection's handlers get their turn before the next pick.
     */
    void pick(Fragment f, int id, int pos) {
        ((Spinner) f.getView().findViewById(id)).setSelection(pos);
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void plannedFiltersAndRangeListActivities() {
        a = Robolectric.buildActivity(NetworkChangesActivity.class).setup().get();
        Fragment f = ScreenTestSupport.fragment(a, NcmPlanFragment.class);
        // Position 1 in network, region, domain and status turns into WARID, ITECRF, PLANNING and
        // COMPLETE in the served path.
        pick(f, R.id.spNetwok, 1);
        pick(f, R.id.spRegion, 1);
        Spinner domain = f.getView().findViewById(R.id.spDomain);
        // Picking a region reloads the domain spinner; it must hold three entries before position
        // 1 can be picked.
        TestBackend.waitFor(() -> domain.getCount() == 3);
        pick(f, R.id.spDomain, 1);
        pick(f, R.id.spStatus, 1);
        // No range has been chosen yet, so the path ends with today twice.
        backend.serve("api/nwchng/plannedact/WARID/ITECRF/PLANNING/COMPLETE/" + today + "/" + today, "[]");
        f.getView().findViewById(R.id.btGet).performClick();
        // An empty array gives a toast and no rows.
        TestBackend.waitFor(() -> "No record found.".equals(ShadowToast.getTextOfLatestToast()));

        // Picked dates appear in the path unpadded (2019-3-4), unlike the padded form of the
        // default range.
        backend.serve("api/nwchng/plannedact/WARID/ITECRF/PLANNING/COMPLETE/2019-3-4/2019-3-5", "[{\"pmchgtype\":\"ITECRF\",\"domain\":\"PLANNING\","
                + "\"wonum\":\"WO-9\",\"mltargetregion\":\"South\",\"reportedby\":\"ops2\",\"mlinitdept\":\"PLANNING\",\"description\":\"Swap\","
                + "\"targstartdate\":\"2019-03-04\",\"targcompdate\":\"2019-03-05\",\"mlchangestatus\":\"COMPLETE\"}]");
        // This button opens the range picker, which pickRange then answers with start and end
        // dates.
        f.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.pickRange(2019, 3, 4, 2019, 3, 5);
        f.getView().findViewById(R.id.btGet).performClick();
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("WO-9", ScreenTestSupport.rowText(rv, 0, R.id.txtWOVal));
        assertEquals("South", ScreenTestSupport.rowText(rv, 0, R.id.txtTRegionVal));
        assertEquals("ITECRF", ScreenTestSupport.rowText(rv, 0, R.id.txtChangeTypeVal));
        assertEquals("COMPLETE", ScreenTestSupport.rowText(rv, 0, R.id.txtStatusVal));
        // The completion date cell shows the record's targcompdate unchanged.
        assertEquals("2019-03-05", ScreenTestSupport.rowText(rv, 0, R.id.txtCompDateVal));
    }

    @Test
    public void workOrdersLoadTodayThenByFiltersAndRange() {
        // The work order tab requests today's range with Mobilink and CORE as its starting
        // filters, so this path must be served before the activity opens.
        backend.serve("api/nwchng/chngmng/" + today + "/" + today + "/Mobilink/CORE", "[{\"mlchgdetail\":\"Config\",\"mlimpactdesc\":\"CORE\",\"wonum\":\"WO-55\","
                + "\"mltargetregion\":\"North\",\"reportedby\":\"ops1\",\"mlinitdept\":\"OPS\",\"description\":\"Patch\",\"targstartdate\":\"2019-03-02\",\"targcompdate\":\"2019-03-03\"}]");
        a = Robolectric.buildActivity(NetworkChangesActivity.class).setup().get();
        Fragment f = ScreenTestSupport.fragment(a, NcmChangesFragment.class);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        // The domain cell shows mlimpactdesc and the change type cell shows mlchgdetail, so the
        // joined row ends in CORE Config.
        assertEquals("WO-55 North OPS ops1 Patch CORE Config", ScreenTestSupport.rowText(rv, 0, R.id.txtWOVal) + " " + ScreenTestSupport.rowText(rv, 0, R.id.txtTRegionVal) + " "
                + ScreenTestSupport.rowText(rv, 0, R.id.txtIniDeptVal) + " " + ScreenTestSupport.rowText(rv, 0, R.id.txtRptByVal) + " " + ScreenTestSupport.rowText(rv, 0, R.id.txtDescVal) + " "
                + ScreenTestSupport.rowText(rv, 0, R.id.txtDomainVal) + " " + ScreenTestSupport.rowText(rv, 0, R.id.txtChangeTypeVal));

        // Network position 1 and domain position 5 become Warid and BSD in this path.
        backend.serve("api/nwchng/chngmng/2019-3-1/2019-3-2/Warid/BSD", "[]");
        pick(f, R.id.spNetwok, 1);
        pick(f, R.id.spDomain, 5);
        f.getView().findViewById(R.id.btgetData).performClick();
        ScreenTestSupport.pickRange(2019, 3, 1, 2019, 3, 2);
        f.getView().findViewById(R.id.btGet).performClick();
        // An empty answer replaces the earlier row, leaving the list with zero rows.
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 0);

        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        f.getView().findViewById(R.id.btGet).performClick();
        // With a refused token the same Get shows an unauthorized toast, and the session must end
        // up logged out.
        TestBackend.waitFor(() -> "Un-Authorized Access".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new SessionManager(a).isLoggedIn());
    }
}
