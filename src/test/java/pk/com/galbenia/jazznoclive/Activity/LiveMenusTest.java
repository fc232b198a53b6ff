/*
 * Robolectric tests for the three tile menus of the live-network section, with no backend
 * involved. A session is saved before each test. Each test then builds one menu activity and
 * checks through ScreenTestSupport.opens that every navigating tile starts its own activity. On
 * the maps and network-control menus it also checks that the one tile with no screen only shows
 * "Coming soon ...". The order within each test matters: the coming-soon tap comes after the
 * openings and after a call to idle.
 */
package pk.com.galbenia.jazznoclive.Activity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertTrue;

/** The tile menus of the live-network section: live network, maps and network control. */
@RunWith(RobolectricTestRunner.class)
public class LiveMenusTest {

    @Before
    public void signIn() {
        // Saves a user id, name, email, token and expiry text before any activity is built, so
        // each menu starts as if a user were logged in.
        new SessionManager(RuntimeEnvironment.getApplication()).saveSession("tester", "T", "t@x", "tok", "86399");
    }

    @Test
    public void liveNetworkTilesOpenTheirScreens() {
        // setup() brings the activity to resumed, so its tiles are laid out and clickable.
        LiveNetworkActivity a = Robolectric.buildActivity(LiveNetworkActivity.class).setup().get();
        // Each call pairs a tile id with the activity class that tapping it must start; the eight
        // pairs cover the live-network menu.
        ScreenTestSupport.opens(a, R.id.CovMap, MapsActivity.class);
        ScreenTestSupport.opens(a, R.id.gmail, GMailActivity.class);
        ScreenTestSupport.opens(a, R.id.live_network, UNSActivity.class);
        ScreenTestSupport.opens(a, R.id.SupportingDoc, LiveNar2Activity.class);
        ScreenTestSupport.opens(a, R.id.EVC, EVCActivity.class);
        ScreenTestSupport.opens(a, R.id.Fluctution, FluctutionActivity.class);
        ScreenTestSupport.opens(a, R.id.NWDTrend, NwdDownSiteTrendActivity.class);
        ScreenTestSupport.opens(a, R.id.MRTG, MRTGActivity.class);
    }

    @Test
    public void mapsTilesOpenOutageAndCoverageAndPerformanceIsComingSoon() {
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // Outage and coverage are the two maps tiles that navigate; performance is checked apart
        // below.
        ScreenTestSupport.opens(a, R.id.outage, MobiMapActivity.class);
        ScreenTestSupport.opens(a, R.id.coverage, CoverageMaps2Activity.class);
        // Lets work queued by the earlier taps finish before the message tile is tapped, so the
        // check looks only at the result of that tap.
        ScreenTestSupport.idle();
        a.findViewById(R.id.performance).performClick();
        // The performance tile starts nothing and only shows the "Coming soon ..." text.
        assertTrue(ScreenTestSupport.shows(a, "Coming soon ..."));
    }

    @Test
    public void networkControlOpensChangesAndAccessIsComingSoon() {
        NetworkControlActivity a = Robolectric.buildActivity(NetworkControlActivity.class).setup().get();
        // Only network_control navigates on this menu; network_access is checked below for the
        // same coming-soon text.
        ScreenTestSupport.opens(a, R.id.network_control, NetworkChangesActivity.class);
        ScreenTestSupport.idle();
        a.findViewById(R.id.network_access).performClick();
        assertTrue(ScreenTestSupport.shows(a, "Coming soon ..."));
    }
}
