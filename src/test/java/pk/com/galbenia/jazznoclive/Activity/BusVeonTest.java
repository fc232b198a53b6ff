/*
 * Robolectric tests for the BussinesVeonActivity tabs. Each test serves canned JSON on the stub
 * backend for the exact paths a tab requests. It then drives tabs, date dialogs and radio buttons,
 * and waits until charts or lists hold the expected points. setUp serves empty answers for today's
 * default requests before building the activity, so each of those first loads gets a response. Two
 * tests recreate the activity to check which selections each tab reloads afterwards.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** VEON dashboard tabs: active users, sign-ups, traffic, app status and success/failure. */
@RunWith(RobolectricTestRunner.class)
public class BusVeonTest {
    /**
     * Responses are registered with serve by request path; a tab whose path is not served gets no
     * answer, which the empty-day test relies on.
     */
    @Rule
    public final TestBackend be = TestBackend.signedIn();
    private BussinesVeonActivity a;

    @Before
    public void setUp() {
        // This uses the same yyyy-MM-dd form the day tabs put in their default paths, so today's
        // date here matches those requests.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Each day-based tab loads today on creation; an empty array lets those loads finish
        // without data.
        for (String p : new String[] {"ActiveUsers/", "Bandwidth/", "SuccessFailure/"}) be.serve("api/Veon/" + p + today, "[]");
        be.serve("api/Veon/ProcessStatus/TcpSockets", "[]");
        // Built only after serving, since setup creates the tabs and fires their first requests.
        a = Robolectric.buildActivity(BussinesVeonActivity.class).setup().get();
    }

    /**
     * Tab indices as used below: 0 active users (shown without a tab call), 1 sign-ups, 2 traffic,
     * 3 app status, 4 success/failure.
     */
    private void tab(int i) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(i).select();
    }

    /** Taps the tab's date button and picks 1 May 2019 in the date dialog. */
    private static void pickDay(Button btDate) {
        ScreenTestSupport.click(btDate);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the tab requests 2019-05-01.
        d.updateDate(2019, 4, 1);
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void activeUsersOfPickedDay() {
        // Served before the pick that requests it.
        be.serve("api/Veon/ActiveUsers/2019-05-01", "[{\"time\":\"14:30:00\",\"activeUsers\":\"1234\"},{\"time\":\"14:45:00\",\"activeUsers\":\"1300\"}]");
        FragmentBusVeonActUser f = ScreenTestSupport.awaitFragment(a, FragmentBusVeonActUser.class);
        pickDay(f.btDate);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(f.chart_active_user));
        assertEquals("2019-05-01", f.txtDate.getText().toString());
        // points lists index=value for each entry, so the two counts sit at x positions 0 and 1;
        // the labels drop the seconds from each time.
        assertEquals("0=1234.0 1=1300.0", ScreenTestSupport.points(f.chart_active_user.getData().getDataSetByLabel("Incoming")));
        assertEquals("14:30 14:45", ScreenTestSupport.labels(f.chart_active_user));
    }

    @Test
    public void emptyDaySaysNoRecordAndUnansweredRangeSaysNetworkError() {
        // Today's active users are served empty; the sign-up tab's default week is not served at all.
        FragmentBusVeonActUser users = ScreenTestSupport.awaitFragment(a, FragmentBusVeonActUser.class);
        FragmentBusVeonDownload signUps = ScreenTestSupport.awaitFragment(a, FragmentBusVeonDownload.class);
        // Both toasts must appear: the empty array gives one message and the unserved sign-up
        // range gives the other.
        TestBackend.waitFor(() -> ShadowToast.showedToast("No record found") && ShadowToast.showedToast("Network Error"));
        assertFalse(ScreenTestSupport.hasData(users.chart_active_user));
        assertFalse(ScreenTestSupport.hasData(signUps.chart_signup));
    }

    @Test
    public void signUpsOfPickedRange() {
        // This path uses an unpadded month and day, unlike the day tabs' yyyy-MM-dd.
        be.serve("api/Veon/SignUp/2019-5-1/2019-5-2", "[{\"date\":\"2019-05-01T00:00:00\",\"signUp\":\"57\"},{\"date\":\"2019-05-02T00:00:00\",\"signUp\":\"60\"}]");
        tab(1);
        FragmentBusVeonDownload f = ScreenTestSupport.awaitFragment(a, FragmentBusVeonDownload.class);
        ScreenTestSupport.click(f.btDate);
        // The range dialog is a plain AlertDialog holding two DatePickers, found by the tags start
        // and end, not a DatePickerDialog.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.getWindow().getDecorView().findViewWithTag("start")).updateDate(2019, 4, 1);
        ((DatePicker) picker.getWindow().getDecorView().findViewWithTag("end")).updateDate(2019, 4, 2);
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both served rows, not just for any data.
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(f.chart_signup) && f.chart_signup.getData().getEntryCount() == 2);
        assertEquals("From: 2019-5-1  To: 2019-5-2", f.txtDate.getText().toString());
        assertEquals("0=57.0 1=60.0", ScreenTestSupport.points(f.chart_signup.getData().getDataSetByLabel("Signup")));
        // Labels come from each row's date field, shown as day and month name, for example 01-May.
        assertEquals("01-May 02-May", ScreenTestSupport.labels(f.chart_signup));
    }

    @Test
    public void rotatedSignUpTabLoadsThePickedRangeAgain() {
        be.serve("api/Veon/SignUp/2019-5-1/2019-5-2", "[{\"date\":\"2019-05-01T00:00:00\",\"signUp\":\"57\"}]");
        // The controller is kept so the same activity can be recreated later.
        ActivityController<BussinesVeonActivity> c = Robolectric.buildActivity(BussinesVeonActivity.class).setup();
        a = c.get();
        tab(1);
        ScreenTestSupport.click(ScreenTestSupport.awaitFragment(a, FragmentBusVeonDownload.class).btDate);
        // The served path shows this picks 1 to 2 May 2019.
        ScreenTestSupport.pickRange(2019, 5, 1, 2019, 5, 2);
        // Recreating destroys the tab's fragment; the new one must request the picked range again,
        // since that path is the only sign-up response served.
        c.recreate();
        FragmentBusVeonDownload f = ScreenTestSupport.awaitFragment(c.get(), FragmentBusVeonDownload.class);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(f.chart_signup));
        assertEquals("From: 2019-5-1 To: 2019-5-2", f.txtDate.getText().toString());
        assertEquals("0=57.0", ScreenTestSupport.points(f.chart_signup.getData().getDataSetByLabel("Signup")));
    }

    @Test
    public void rotatedStatusAndSuccessTabsLoadTheirDefaultsAgain() {
        be.serve("api/Veon/ProcessStatus/TcpSockets", "[{\"status\":\"UP\",\"lastCollectionTime\":\"2019-05-01T14:30:00\",\"name\":\"tcp\",\"nginxResourceName\":\"web01\"}]");
        be.serve("api/Veon/SuccessFailure/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "[{\"time\":\"14:00\",\"success\":\"120\",\"failure\":\"3\"}]");
        ActivityController<BussinesVeonActivity> c = Robolectric.buildActivity(BussinesVeonActivity.class).setup();
        a = c.get();
        tab(4);
        // The Hybris choice is made on the status tab, then dropped by the recreate below.
        ScreenTestSupport.click(ScreenTestSupport.awaitFragment(a, FragmentBusVeonProcss.class).getView().findViewById(R.id.rbHybris));
        c.recreate();
        FragmentBusVeonProcss p = ScreenTestSupport.awaitFragment(c.get(), FragmentBusVeonProcss.class);
        FragmentBusVeonSucess s = ScreenTestSupport.awaitFragment(c.get(), FragmentBusVeonSucess.class);
        RecyclerView rv = p.getView().findViewById(R.id.recycler_view);
        // One row means the status list reloaded the default TcpSockets answer; Hybris is not
        // served in this test.
        TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1 && ScreenTestSupport.hasData(s.chart_active_user));
        // The time column shows the hour and minute of lastCollectionTime.
        assertEquals("14:30|tcp|UP", ScreenTestSupport.rowText(rv, 0, R.id.txtTimeVal, R.id.txtServiceVal, R.id.txtStatusVal));
        // After recreation the Hybris radio is unchecked again, matching the default list that was
        // loaded.
        assertFalse(((RadioButton) p.getView().findViewById(R.id.rbHybris)).isChecked());
        // The success tab reloads today's default date, served above with one bar.
        assertEquals("0=120.0", ScreenTestSupport.points(s.chart_active_user.getBarData().getDataSetByLabel("Success")));
    }

    @Test
    public void trafficOfPickedDay() {
        // One served row gives one point in each chart, incoming and outgoing.
        be.serve("api/Veon/Bandwidth/2019-05-01", "[{\"time\":\"14:30:00\",\"incoming\":\"12.5\",\"outgoing\":\"3.4\"}]");
        tab(2);
        FragmentBusVeonTraffic f = ScreenTestSupport.awaitFragment(a, FragmentBusVeonTraffic.class);
        pickDay(f.btDate);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(f.chart_incoming) && ScreenTestSupport.hasData(f.chart_outgoing));
        assertEquals("0=12.5", ScreenTestSupport.points(f.chart_incoming.getData().getDataSetByLabel("Incoming")));
        assertEquals("0=3.4", ScreenTestSupport.points(f.chart_outgoing.getData().getDataSetByLabel("Outgoing")));
        assertEquals("14:30", ScreenTestSupport.labels(f.chart_outgoing));
    }

    @Test
    public void appStatusOfPickedServerKind() {
        be.serve("api/Veon/ProcessStatus/Hybris", "[{\"status\":\"UP\",\"lastCollectionTime\":\"2019-05-01T14:30:00\",\"name\":\"cart\",\"nginxResourceName\":\"web01\"},"
                + "{\"status\":\"DOWN\",\"lastCollectionTime\":\"2019-05-01T14:35:00\",\"name\":\"pay\",\"nginxResourceName\":\"web02\"}]");
        tab(3);
        FragmentBusVeonProcss f = ScreenTestSupport.awaitFragment(a, FragmentBusVeonProcss.class);
        // Picking Hybris requests ProcessStatus/Hybris, served above with two rows.
        ScreenTestSupport.click(f.getView().findViewById(R.id.rbHybris));
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Row 1 is the second served row, so its values come from the DOWN entry.
        assertEquals("14:35|pay|DOWN", ScreenTestSupport.rowText(rv, 1, R.id.txtTimeVal, R.id.txtServiceVal, R.id.txtStatusVal));
    }

    @Test
    public void successFailureOfPickedDay() {
        be.serve("api/Veon/SuccessFailure/2019-05-01", "[{\"time\":\"14:00\",\"success\":\"120\",\"failure\":\"3\"},{\"time\":\"15:00\",\"success\":\"130\",\"failure\":\"5\"},"
                + "{\"time\":\"16:00\",\"success\":\"90\",\"failure\":\"9\"}]");
        tab(4);
        FragmentBusVeonSucess f = ScreenTestSupport.awaitFragment(a, FragmentBusVeonSucess.class);
        pickDay(f.btDate);
        TestBackend.waitFor(() -> ScreenTestSupport.hasData(f.chart_active_user));
        // The chart holds bar data for successes and line data for failures, with one point per
        // served row.
        assertEquals("0=120.0 1=130.0 2=90.0", ScreenTestSupport.points(f.chart_active_user.getBarData().getDataSetByLabel("Success")));
        assertEquals("0=3.0 1=5.0 2=9.0", ScreenTestSupport.points(f.chart_active_user.getLineData().getDataSetByLabel("Failure")));
        // The x-axis labels are the time fields as served.
        assertEquals("14:00 15:00 16:00", ScreenTestSupport.axisLabels(f.chart_active_user.getXAxis()));
    }
}
