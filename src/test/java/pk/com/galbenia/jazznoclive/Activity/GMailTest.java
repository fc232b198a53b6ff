/*
 * Robolectric tests that drive GMailActivity against a per-test backend which starts signed in and
 * answers only the API paths served in each test. Every query goes through get, which sets the
 * status and domain spinners and then presses Get Data, so the activity builds its request path
 * from the two picks. The first test checks that one served notification fills one list row, field
 * by field. The second checks three outcomes: the toast for an empty answer, the differently
 * worded toast for an unserved path, and the move to LoginActivity once the token is bad.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import org.junit.Before;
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

/** GMailActivity (major degradation): status and domain, Get Data, notification list. */
@RunWith(RobolectricTestRunner.class)
public class GMailTest {
    /**
     * A fresh backend for each test, already signed in, so the activity can send its requests at
     * once.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedIn();
    GMailActivity a;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its spinners, button and
        // list exist before any test touches them.
        a = Robolectric.buildActivity(GMailActivity.class).setup().get();
    }

    /**
     * Both spinner positions are set before the click, because the click reads the current
     * selections to build the request path.
     */
    void get(int status, int domain) {
        ((Spinner) a.findViewById(R.id.spStatus)).setSelection(status);
        ((Spinner) a.findViewById(R.id.spDomain)).setSelection(domain);
        a.findViewById(R.id.btgetData).performClick();
    }

    @Test
    public void statusAndDomainListNotifications() {
        // Positions 1 and 2 of the status and domain spinners must produce this path; a change to
        // either spinner's item order breaks the match.
        backend.serve("api/livenw/uns/UPDATE/CORE", "[{\"odid\":\"OD-77\",\"mlid\":\"ML-5\",\"notifType\":\"Outage\",\"status\":\"UPDATE\","
                + "\"severity\":\"Major\",\"notifSubject\":\"Core link down\",\"updateTime\":\"2019-03-02 10:15\"}]");
        get(1, 2);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The answer arrives asynchronously, so the test polls until the adapter holds exactly one
        // row before it reads any row text.
        TestBackend.waitFor(() -> ScreenTestSupport.rows(rv) == 1);
        assertEquals("OD-77", ScreenTestSupport.rowText(rv, 0, R.id.txtODIFVal));
        assertEquals("ML-5", ScreenTestSupport.rowText(rv, 0, R.id.txtMLIDVal));
        assertEquals("Major", ScreenTestSupport.rowText(rv, 0, R.id.txtNotiToVal));
        assertEquals("Core link down", ScreenTestSupport.rowText(rv, 0, R.id.txtNotifySubVal));
        // The time heading carries the picked status: the row reads "UPDATE Time" for the UPDATE
        // status.
        assertEquals("UPDATE Time", ScreenTestSupport.rowText(rv, 0, R.id.txtUpdateTimeHead));
        assertEquals("2019-03-02 10:15", ScreenTestSupport.rowText(rv, 0, R.id.txtUpdateTimeVal));
    }

    @Test
    public void emptyAndMissingAnswersAreToldAndExpiredSessionLogsOut() {
        // Positions 0 and 0 map to this START/BSS path, and its empty array should give the "No
        // Record found" toast.
        backend.serve("api/livenw/uns/START/BSS", "[]");
        get(0, 0);
        TestBackend.waitFor(() -> "No Record found".equals(ShadowToast.getTextOfLatestToast()));
        get(2, 5);
        TestBackend.waitFor(() -> "No record found.".equals(ShadowToast.getTextOfLatestToast()));
        // From here on every request carries a token that the backend rejects.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        get(0, 0);
        // The rejected token must send the user on to LoginActivity, checked through the class of
        // the next started screen.
        TestBackend.waitFor(() -> LoginActivity.class.getName().equals(ScreenTestSupport.nextClass()));
    }
}
