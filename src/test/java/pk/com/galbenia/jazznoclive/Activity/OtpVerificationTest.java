/*
 * Covers the code entry step that follows the cell number check. Each case opens the verification
 * screen with the cell number and token the previous step passes on. An accepted code must open
 * Login, finish this screen and update the saved preferences. A short code and a rejected code
 * must both keep the user on the screen, with firstRun left unset or true.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A3: the SMS code registers the user, clears firstRun and leads to Login. */
@RunWith(RobolectricTestRunner.class)
public class OtpVerificationTest {

    /**
     * The path continues with the entered code and the token, for example 12345/a1b2c3.
     */
    private static final String REGISTER = "api/otp/registernewuser/923001234567/";
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /**
     * Builds the screen with the same CellNo and Token extras the number check passes on, then
     * types the code and taps verify.
     */
    private OTPVerificationActivity verify(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPVerificationActivity.class)
                .putExtra("CellNo", "923001234567").putExtra("Token", "a1b2c3");
        OTPVerificationActivity activity = Robolectric.buildActivity(OTPVerificationActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.txtOTP)).setText(code);
        activity.findViewById(R.id.btOTPVer).performClick();
        return activity;
    }

    @Test
    public void acceptedCodeClearsFirstRunAndOpensLogin() {
        backend.serve(REGISTER + "12345/a1b2c3", "{\"error\":false}");
        OTPVerificationActivity activity = verify("12345");

        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.awaitScreen().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreferences prefs = activity.getSharedPreferences("JazzNocLive", Context.MODE_PRIVATE);
        // Passing true as the default means this only succeeds if false was actually stored.
        assertFalse(prefs.getBoolean("firstRun", true));
        // The verified cell number is saved under the same preferences file.
        assertEquals("923001234567", prefs.getString("CellNo", null));
    }

    @Test
    public void shortOrRejectedCodeKeepsTheUserHere() {
        // A four-digit code is refused locally, so nothing is requested and no screen starts.
        OTPVerificationActivity shortCode = verify("1234");
        assertEquals("Please enter correct OTP", ScreenTestSupport.dialogText());
        assertNull(shadowOf(shortCode).getNextStartedActivity());

        backend.serve(REGISTER + "54321/a1b2c3", "{\"error\":true,\"message\":\"Invalid OTP\"}");
        OTPVerificationActivity rejected = verify("54321");
        // The backend's message is shown in the dialog with "Try again." appended.
        TestBackend.waitFor(() -> "Invalid OTP. Try again.".equals(ScreenTestSupport.dialogText()));
        assertNull(shadowOf(rejected).getNextStartedActivity());
        // firstRun stays unset or true, so the sign-up flow is not marked as done.
        assertTrue(rejected.getSharedPreferences("JazzNocLive", Context.MODE_PRIVATE).getBoolean("firstRun", true));
    }
}
