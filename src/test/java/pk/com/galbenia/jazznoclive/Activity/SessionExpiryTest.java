/*
 * Checks that six screens react to a 401 from the backend in the same way: they show the expiry
 * toast, clear the stored session, and start LoginActivity with exactly the clear-top and new-task
 * flags. The rule starts each test with no session. Each loop pass then saves an unissued token
 * and clears the toast and started-activity records, so nothing left from the previous host can
 * satisfy its checks. It then builds the host and turns its pager to the tab whose fragment makes
 * the call.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job B3: a 401 from the backend on a screen's call logs the user out to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    /**
     * signedOut saves no session before the test; the loop below saves a rejected token for each
     * host instead.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /**
     * Depth-first search that returns the view itself if it is a ViewPager, else the first
     * ViewPager among its descendants, else null. The caller uses the result directly, so every
     * host listed below is expected to contain one.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hosts of the shared session error listeners, with the tab of the fragment that calls. */
    @Test
    public void a401LogsOutToLogin() {
        // Each row is read as {activity class, pager index}: host[0] is cast to a Class and
        // host[1] to an Integer below.
        Object[][] hosts = {
                {VendorSLADownSitesActivity.class, 0},   // SessionErrorListener
                {QoSDataTrendActivity.class, 0},         // SessionErrorListener2
                {QOS_VoiceActivity.class, 1},            // SessionErrorListener3
                {VendorSLAAlarmsActivity.class, 1},      // SessionErrorListener4
                {PerpormanceLiveCoreActivity.class, 2},  // SessionErrorListener5
                {QoSTrendVoiceActivity.class, 1}};       // SessionExpiredDialogListener
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] host : hosts) {
            // The token is saved again on every pass because the previous host's logout cleared
            // the session.
            backend.signInWithBadToken(app);
            ShadowToast.reset();
            shadowOf(app).clearNextStartedActivities();
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) host[0]).setup().get();
            // The index picks the tab whose fragment issues the call, for example tab 2 for
            // PerpormanceLiveCoreActivity.
            pager(activity.getWindow().getDecorView()).setCurrentItem((Integer) host[1]);

            // waitFor idles the main looper until the toast text appears, and fails the test after
            // 10 s.
            TestBackend.waitFor(() -> ShadowToast.showedToast("Session has been expired.\nPlease relogin"));
            // The host class is the assertion message, so a failure names the screen.
            assertFalse(host[0].toString(), new SessionManager(app).isLoggedIn());
            Intent login;
            // Skips any other activities the host started before LoginActivity. nextScreen gives
            // null once none are left, which fails with the host's name.
            do {
                login = ScreenTestSupport.nextScreen();
                assertNotNull(host[0] + " opened no LoginActivity", login);
            } while (!LoginActivity.class.getName().equals(login.getComponent().getClassName()));
            // The flags must equal this pair exactly; any extra flag fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        }
    }
}
