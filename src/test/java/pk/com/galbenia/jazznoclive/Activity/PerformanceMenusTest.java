/*
 * Checks the tile menus of the performance section. With a saved session, each tile must start its
 * screen. The RAN tile only shows a notice, and opening QOS without a session must redirect to
 * Login.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The tile menus of the performance section: performance, live, QoS and QoS trend. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceMenusTest {

    /**
     * A session is saved before each test; the last test removes it to check the redirect.
     */
    @Before
    public void signIn() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveSession("tester", "T", "t@x", "tok", "86399");
    }

    @Test
    public void performanceTilesOpenQosAndLive() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), PerformanceActivity.class);
        // Fails if the manifest does not declare the activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        PerformanceActivity a = Robolectric.buildActivity(PerformanceActivity.class, launch).setup().get();
        ScreenTestSupport.opens(a, R.id.dailyweekly, QOSActivity.class);
        ScreenTestSupport.opens(a, R.id.live, PerformanceLiveActivity.class);
    }

    @Test
    public void liveCoreOpensCoreScreenAndRanIsComingSoon() {
        PerformanceLiveActivity a = Robolectric.buildActivity(PerformanceLiveActivity.class).setup().get();
        ScreenTestSupport.opens(a, R.id.core, PerpormanceLiveCoreActivity.class);
        a.findViewById(R.id.ran).performClick();
        // RAN starts no screen; it only shows a notice, checked by text here and by the empty
        // nextClass after it.
        assertTrue(ScreenTestSupport.shows(a, "Coming Soon..."));
        assertEquals(null, ScreenTestSupport.nextClass());
    }

    @Test
    public void qosTilesOpenVoiceDataAndTrend() {
        QOSActivity a = Robolectric.buildActivity(QOSActivity.class).setup().get();
        // With a session present, opening QOS starts nothing on its own.
        assertEquals(null, ScreenTestSupport.nextClass());
        ScreenTestSupport.opens(a, R.id.Voice, QOS_VoiceActivity.class);
        ScreenTestSupport.opens(a, R.id.Data, QosDataActivity.class);
        ScreenTestSupport.opens(a, R.id.Trend, QoSTrendActivity.class);
    }

    @Test
    public void qosTrendTilesOpenVoiceAndDataTrend() {
        QoSTrendActivity a = Robolectric.buildActivity(QoSTrendActivity.class).setup().get();
        ScreenTestSupport.opens(a, R.id.VoiceTrend, QoSTrendVoiceActivity.class);
        ScreenTestSupport.opens(a, R.id.DataTrend, QoSDataTrendActivity.class);
    }

    @Test
    public void qosMenuWithoutSessionOpensLogin() {
        // Logging out removes the session saved by signIn.
        new SessionManager(RuntimeEnvironment.getApplication()).logout();
        // Earlier started intents are cleared so that nextClass reports only what QOS starts.
        ScreenTestSupport.clearStarted();
        Robolectric.buildActivity(QOSActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
    }
}
