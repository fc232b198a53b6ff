/*
 * Robolectric tests for LoginActivity, run against a signed-out backend. Every attempt goes
 * through login, which builds a new activity, fills the user id and password and presses the login
 * button. The first test checks the local checks on empty fields and the server's refusal of a
 * wrong password, with no screen started and no session saved. The second test serves the user
 * record, then checks that MainActivity starts, the login screen finishes and the session and
 * token expiry are stored. It also checks that a new login screen is prefilled with the saved user
 * id.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Context;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A4: sign-in gets a token from POST /token, loads the user record and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Starts with no saved session, so the refusals and the new session can be checked directly.
     */
    @Rule
    public final TestBackend backend = TestBackend.signedOut();

    /**
     * Each call builds its own activity, so text from an earlier attempt never carries over into
     * the next one.
     */
    private LoginActivity login(String userId, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtUserID)).setText(userId);
        ((EditText) activity.findViewById(R.id.txtPassword)).setText(password);
        activity.findViewById(R.id.btLogin).performClick();
        return activity;
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        // An empty user id is refused before any request is sent, and the check reads the toast at
        // once, without waiting.
        login("", "secret");
        assertEquals("Please enter user id", ShadowToast.getTextOfLatestToast());
        // With a user id present, an empty password is refused next.
        login(TestBackend.USER, "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        LoginActivity activity = login(TestBackend.USER, "wrong");
        // The refusal text comes from the server's answer, so the test waits for it to arrive.
        TestBackend.waitFor(() -> "The user name or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new SessionManager(activity).isLoggedIn());
    }

    @Test
    public void rightCredentialsSaveTheSessionAndOpenMain() {
        // The user record is fetched after the token, so it must be served before the button is
        // pressed.
        backend.serve("api/users/" + TestBackend.USER,
                "{\"userName\":\"Test User\",\"email\":\"tester@example.com\",\"cellNo\":\"923001234567\"}");
        LoginActivity activity = login(TestBackend.USER, TestBackend.PASSWORD);

        // awaitScreen waits for the started activity, because it opens only after the token and
        // the user record have both arrived.
        assertEquals(MainActivity.class.getName(), ScreenTestSupport.awaitScreen().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        assertTrue(session.isLoggedIn());
        assertEquals(TestBackend.USER, SessionManager.getUserId());
        // The token expiry is stored as text under "token_exp" in the "SessionManager" preferences
        // file.
        assertEquals("86399", app.getSharedPreferences("SessionManager", Context.MODE_PRIVATE).getString("token_exp", null));

        // A fresh login screen shows the saved user id in its field.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(TestBackend.USER, ((EditText) again.findViewById(R.id.txtUserID)).getText().toString());
    }
}
