/*
 * Covers the cell number request screen of the sign-up flow. The number is checked locally first
 * and then validated by the backend, and an accepted number leads to verification with the
 * returned token. A short number, a number the backend reports as an error and a number with no
 * served answer each keep the user on the screen. The last test walks through the permission
 * request made on open and the snackbar shown when one is denied.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A2: the cell number is checked with the backend; permissions are asked on open. */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    /**
     * The cell number is appended directly to this path.
     */
    private static final String VALIDATE = "api/otp/ValidateNewCellNo/";
    /**
     * Starts without a session, as a new user would.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /**
     * Opens a fresh screen, types the number and taps request; the returned activity lets callers
     * check whether it finishes.
     */
    private OTPActivity request(String cellNo) {
        OTPActivity activity = Robolectric.buildActivity(OTPActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.txtCellNo)).setText(cellNo);
        activity.findViewById(R.id.btOTPReq).performClick();
        return activity;
    }

    @Test
    public void knownNumberOpensVerificationWithCellNoAndToken() {
        // An answer with error false carries the token in api, which is passed on as an extra.
        backend.serve(VALIDATE + "923001234567", "{\"error\":false,\"api\":\"a1b2c3\"}");
        OTPActivity activity = request("923001234567");

        Intent next = ScreenTestSupport.awaitScreen();
        assertEquals(OTPVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("923001234567", next.getStringExtra("CellNo"));
        assertEquals("a1b2c3", next.getStringExtra("Token"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortUnregisteredAndUnknownNumbersAreRefused() {
        // Eleven digits are refused before any request, so no path needs serving.
        request("92300123456");
        assertEquals("Please enter valid cell no", ScreenTestSupport.dialogText());
        assertNull(ScreenTestSupport.nextScreen());

        // error true means the number is not registered and shows a dialog instead of moving on.
        backend.serve(VALIDATE + "923009999999", "{\"error\":true}");
        request("923009999999");
        TestBackend.waitFor(() -> "Your cell no is not registered.\nPlease contact OSS team.".equals(ScreenTestSupport.dialogText()));
        assertNull(ScreenTestSupport.nextScreen());

        // No answer is served for this number, and the failure shows as a toast.
        request("923000000000");
        TestBackend.waitFor(() -> "Given cell no is not valid".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void permissionsAreAskedAndEnableOpensTheAppSettings() {
        OTPActivity activity = Robolectric.buildActivity(OTPActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Both permissions are asked for in one request with code 10.
        assertEquals(10, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS},
                asked.requestedPermissions);

        // Denying one of the two is enough to bring up the snackbar.
        activity.onRequestPermissionsResult(10, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The snackbar is posted to the main looper, so the looper is run before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg),
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        Button enable = activity.findViewById(R.id.snackbar_action);
        assertEquals("ENABLE", enable.getText().toString());
        enable.performClick();

        Intent settings = ScreenTestSupport.nextScreen();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's own package details.
        assertEquals("package:pk.com.galbenia.jazznoclive", settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Once both permissions are granted, opening the screen shows a toast instead of asking
        // again.
        Robolectric.buildActivity(OTPActivity.class).setup();
        assertEquals("Permissions granted", ShadowToast.getTextOfLatestToast());
    }
}
