/*
 * Drives SplashActivity: it checks that the title view shows the app name, then advances the main
 * looper 1.5 s and checks that the activity finished and which screen it started. With untouched
 * preferences OTPActivity is expected. After firstRun=false is written to the "JazzNocLive"
 * preferences, LoginActivity is expected.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A1: the launcher shows its title, then leads to OTP on the first run and to Login after. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent nextAfterSplash(SplashActivity splash) {
        // Nothing may be started before the delay, so the navigation must come from the timer and
        // not from setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Runs the main-looper tasks that fall due within 1500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensWithItsTitleThenOtpOnFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        TextView title = splash.findViewById(R.id.txtTitle);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
        assertTrue(title.isShown());

        Intent next = nextAfterSplash(splash);
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        // Only FLAG_ACTIVITY_CLEAR_TOP may be set; any other flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void leadsToLoginOnceVerified() {
        // commit writes synchronously, so the value is stored before the activity is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("JazzNocLive", Context.MODE_PRIVATE)
                .edit().putBoolean("firstRun", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), nextAfterSplash(splash).getComponent().getClassName());
    }
}
