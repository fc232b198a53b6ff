/*
 * Robolectric tests for the home screen, MainActivity. With a session and served rights, the
 * screen must set the static AppUtils adop and brm flags. It must also ask for location and SMS
 * permissions and open the matching screen from each of its six tiles. Back must ask for
 * confirmation before the activity finishes. Without a session, the screen sends the user to
 * LoginActivity with clear-top and new-task flags. Every test assigns the shared controller, which
 * tearDown pauses.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job B1: the home screen loads the rights flags, its six tiles open their screens, Back asks first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts signed out; the first test signs in by itself, and the second test clears the
     * session.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedOut();
    /**
     * Set by every test so that tearDown can pause the activity it built.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Pauses the activity each test left resumed.
        controller.pause();
    }

    @Test
    public void loadsRightsTilesOpenTheirScreensAndBackAsksFirst() {
        backend.signIn(RuntimeEnvironment.getApplication());
        // Rights are read per user id, with both flags true in the answer.
        backend.serve("api/users/rights/" + TestBackend.USER, "{\"adop\":true,\"brm\":true}");
        // The static flags are cleared first, so the wait below proves this load set them, not an
        // earlier test.
        AppUtils.setisAdop(false);
        AppUtils.setIsBrm(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestBackend.waitFor(() -> AppUtils.isAdop && AppUtils.isBrm);
        // Both permissions are requested in one call, in this order: fine location, then SEND_SMS.
        assertEquals("[android.permission.ACCESS_FINE_LOCATION, android.permission.SEND_SMS]",
                Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // tiles[i] must open screens[i]; the two arrays are kept in the same order.
        int[] tiles = {R.id.Cat1, R.id.Cat2, R.id.Cat3, R.id.Cat4, R.id.Cat5, R.id.Cat6};
        Class<?>[] screens = {OprSupportActivity.class, QOSActivity.class, CCMS_AnalysisReportActivity.class,
                VendorSLAActivity.class, LiveNetworkActivity.class, NetworkControlActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // nextScreen takes the most recent started intent, so each tap is checked before the
            // next one.
            assertEquals(screens[i].getName(), ScreenTestSupport.nextScreen().getComponent().getClassName());
        }

        activity.onBackPressed();
        assertEquals("Are you sure to exit?", ScreenTestSupport.dialogText());
        // Back alone does not finish the activity; it only shows the dialog.
        assertFalse(activity.isFinishing());
        ScreenTestSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Only the positive button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSessionItSendsTheUserToLogin() {
        // The session is cleared so that the home screen finds no logged-in user on create.
        new SessionManager(RuntimeEnvironment.getApplication()).clearSession();
        controller = Robolectric.buildActivity(MainActivity.class).setup();

        Intent login = ScreenTestSupport.nextScreen();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags must be set together, and nothing else, for the equality to hold.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
