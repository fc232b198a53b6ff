/*
 * Exercises UNSActivity's tree of SMS commands. Tests tap rows by their text to open branches,
 * fill a leaf's fields, press its Send button, and read the intent it starts. setUp saves a
 * session and registers an SMS compose activity for smsto:7889 in Robolectric's package manager,
 * so an ACTION_SENDTO intent for that number resolves. Every test goes through the tap and sent
 * helpers.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** UNSActivity: the tree of SMS queries; a leaf's Send hands the command to the SMS app for 7889. */
@RunWith(RobolectricTestRunner.class)
public class UnsTest {
    /**
     * The activity under test, built anew in setUp for each test.
     */
    UNSActivity a;

    @Before
    public void setUp() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveSession("tester", "T", "t@x", "tok", "86399");
        ResolveInfo sms = new ResolveInfo();
        sms.activityInfo = new ActivityInfo();
        sms.activityInfo.packageName = "sms.app";
        sms.activityInfo.name = "sms.app.Compose";
        // Registers the fake activity as the handler for ACTION_SENDTO with data smsto:7889.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:7889")), sms);
        a = Robolectric.buildActivity(UNSActivity.class).setup().get();
    }

    /** Taps the tree row showing text (its only one on screen) and returns that row's own view. */
    View tap(String text) {
        // Exactly one TextView under the container may carry this text; otherwise the assertion
        // fails, with the text as its message.
        List<android.widget.TextView> found = ScreenTestSupport.texts(a.findViewById(R.id.container), text);
        assertEquals(text, 1, found.size());
        // Climbs from the TextView to the first ancestor that has a click listener, since the tree
        // may attach the listener above the label.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Lets the work posted by the click, such as expanding a branch, run before the next
        // lookup.
        ScreenTestSupport.idle();
        // Returns the label's direct parent, the row that holds the leaf's fields such as btSMS,
        // which need not be the clicked view.
        return (View) found.get(0).getParent();
    }

    /**
     * Returns the sms_body of the next started intent after checking it is SENDTO to smsto:7889,
     * or null when nothing was started.
     */
    String sent() {
        Intent i = ScreenTestSupport.nextScreen();
        if (i == null) return null;
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("smsto:7889", i.getDataString());
        return i.getStringExtra("sms_body");
    }

    @Test
    public void downSiteLeavesBuildTheirCommands() {
        tap("Down Sites");
        tap("NWD");
        View leaf = tap("SD NWD ZTE");
        // the tree lays rows out at their content's width; a leaf's fields must still be usable
        assertTrue(leaf.findViewById(R.id.btSMS).getWidth() >= 200 * a.getResources().getDisplayMetrics().density);
        ((CheckBox) leaf.findViewById(R.id.chk_d)).setChecked(true);
        leaf.findViewById(R.id.btSMS).performClick();
        // Checking chk_d adds " -d" to the leaf's command "SD NWD ZTE".
        assertEquals("SD NWD ZTE -d", sent());
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());

        tap("RBU");
        // Tapping RBU opens the branch; the leaf is then looked up by its own text "SD RBU", and
        // its parent row holds the sprbu spinner.
        View rbu = ScreenTestSupport.texts(a.findViewById(R.id.container), "SD RBU").get(0);
        View row = (View) rbu.getParent();
        Spinner sp = row.findViewById(R.id.sprbu);
        sp.setSelection(2);
        row.findViewById(R.id.btSMS).performClick();
        // The expected body is built from the spinner's selected item rather than a fixed string,
        // so it follows whatever entry index 2 holds.
        assertEquals("SD RBU-" + sp.getSelectedItem(), sent());
    }

    @Test
    public void powerProfileVendorLeafSendsItsOwnCommand() {
        tap("Power Profile SD");
        tap("NWD");
        tap("SDP NWD ZTE").findViewById(R.id.btSMS).performClick();
        // The expected text ends in two spaces, and assertEquals compares them exactly.
        assertEquals("SDP NWD ZTE  ", sent());
    }

    @Test
    public void agingBelow120IsRefused() {
        tap("Partial Site Down");
        tap("NWD");
        View leaf = tap("PSD NWD ZTE");
        EditText aging = leaf.findViewById(R.id.txtDur);
        // 100 is below the 120 limit, so Send must only show the toast and start no intent; 150 is
        // then accepted and sent as ">150 ".
        aging.setText("100");
        leaf.findViewById(R.id.btSMS).performClick();
        assertEquals("Aging must be greater then 120", ShadowToast.getTextOfLatestToast());
        assertNull(sent());
        aging.setText("150");
        leaf.findViewById(R.id.btSMS).performClick();
        assertEquals("PSD NWD ZTE >150 ", sent());
    }
}
