/*
 * Robolectric tests for MainNavigation. Its pager shows three cards, and each card's list rows
 * start their screens. A session is saved before each activity is built, and the controller is
 * paused after each test. card moves the pager to a position and finds the page by its title, and
 * the first test walks every row of every card. The second test checks that Back asks first: No
 * keeps the activity, while Yes finishes it, clears the session and starts LoginActivity. The last
 * test sends a local pushNotification broadcast and checks that its message appears as a toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job B2: the cycling pager of three cards; rows open their screens, Back's Yes logs out, pushes show. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {

    /**
     * Kept so that tearDown can pause the activity that setUp built.
     */
    private ActivityController<MainNavigation> controller;
    /**
     * The built activity; the tests reach its viewPager field directly.
     */
    private MainNavigation navigation;

    @Before
    public void setUp() {
        // The session must exist before the activity is built, so that it opens as a logged-in
        // screen.
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveSession("tester", "Test User", "tester@example.com", "token", "86399");
        controller = Robolectric.buildActivity(MainNavigation.class).setup();
        navigation = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause();
    }

    /**
     * Moves the pager to a position and returns the page whose title matches. Pager children are
     * not kept in adapter order, so the page is found by its title text, not by its index. The
     * return after fail is never reached, since fail throws; the compiler still needs it.
     */
    private View card(int position, String name) {
        navigation.viewPager.setCurrentItem(position);
        // Runs pending main-looper work so that the pager lays out the pages around the new
        // position before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < navigation.viewPager.getChildCount(); i++) {
            View page = navigation.viewPager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.image_title)).getText().toString())) {
                return page;
            }
        }
        fail("no card " + name);
        return null;
    }

    @Test
    public void threeCardsWhoseRowsOpenTheirScreens() {
        String[] cards = {"LIVE NETWORK", "PERFORMANCE", "OPERATION"};
        // screens[c][r] is the activity row r of card c must start; null marks a row that starts
        // nothing, which is the first OPERATION row.
        Class<?>[][] screens = {
                {MobiMapActivity.class, CoverageMaps2Activity.class, GMailActivity.class, UNSActivity.class,
                        LiveNar2Activity.class, NwdDownSiteTrendActivity.class},
                {PerpormanceLiveCoreActivity.class, QoSTrendVoiceActivity.class, QoSDataTrendActivity.class,
                        MFS_TrnSumActivity.class, MFS_SuccRateActivity.class, EVCActivity.class, TCHActivity.class,
                        NARActivity.class},
                {null, FluctutionActivity.class, CCMS_AnalysisReportActivity.class}};
        // The adapter has exactly three items.
        assertEquals(3, navigation.viewPager.getAdapter().getCount());
        for (int c = 0; c < cards.length; c++) {
            View page = card(c, cards[c]);
            ListView rows = page.findViewById(R.id.listview);
            // The row count per card must equal the length of its expected row array.
            assertEquals(screens[c].length, rows.getAdapter().getCount());
            for (int r = 0; r < screens[c].length; r++) {
                // A null view is allowed here; the listener receives position r with id r.
                rows.performItemClick(null, r, r);
                Intent next = ScreenTestSupport.nextScreen();
                if (screens[c][r] == null) {
                    assertNull(next);
                } else {
                    // The row text is used as the failure message, so a mismatch names the row.
                    assertEquals(rows.getItemAtPosition(r).toString(), screens[c][r].getName(), next.getComponent().getClassName());
                }
            }
            // Tapping the card itself shows its title as a toast.
            page.performClick();
            assertEquals(cards[c], ShadowToast.getTextOfLatestToast());
        }
        // Builds row 3 afresh from the adapter to check its title, apart from the rows on screen.
        View row = ((ListView) card(0, "LIVE NETWORK").findViewById(R.id.listview)).getAdapter().getView(3, null, null);
        assertEquals("Network Outage Queries", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void backAsksAndYesLogsOut() {
        navigation.onBackPressed();
        assertEquals("Are you sure to exit?", ScreenTestSupport.dialogText());
        // No dismisses the dialog and leaves the activity running.
        ScreenTestSupport.pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(navigation.isFinishing());

        navigation.onBackPressed();
        ScreenTestSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(navigation.isFinishing());
        // Yes clears the saved session as well as finishing the activity.
        assertFalse(new SessionManager(navigation).isLoggedIn());
        Intent login = ScreenTestSupport.nextScreen();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries clear-top and new-task, and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }

    @Test
    public void pushNotificationBroadcastShowsItsMessage() {
        // The receiver listens for the local "pushNotification" action and reads the "message"
        // extra.
        LocalBroadcastManager.getInstance(navigation)
                .sendBroadcast(new Intent("pushNotification").putExtra("message", "Site LHR-042 down"));
        // The broadcast is delivered on the main looper, so idling lets the receiver run before
        // the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast prefixes the message with "Notification: ".
        assertEquals("Notification: Site LHR-042 down", ShadowToast.getTextOfLatestToast());
    }
}
