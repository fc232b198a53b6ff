package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tile menus of the live-network section: live network, maps and network control. */
@RunWith(RobolectricTestRunner.class)
public class LiveMenusTest {

    @Before
    public void signIn() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveSession("tester", "T", "t@x", "tok", "86399");
    }

    static void opens(Activity a, int tile, Class<?> screen) {
        A2.idle(); // ButterKnife's click listeners take one click a frame
        a.findViewById(tile).performClick();
        assertEquals(screen.getName(), A2.nextClass());
    }

    @Test
    public void liveNetworkTilesOpenTheirScreens() {
        LiveNetworkActivity a = Robolectric.buildActivity(LiveNetworkActivity.class).setup().get();
        opens(a, R.id.CovMap, MapsActivity.class);
        opens(a, R.id.gmail, GMailActivity.class);
        opens(a, R.id.live_network, UNSActivity.class);
        opens(a, R.id.SupportingDoc, LiveNar2Activity.class);
        opens(a, R.id.EVC, EVCActivity.class);
        opens(a, R.id.Fluctution, FluctutionActivity.class);
        opens(a, R.id.NWDTrend, NwdDownSiteTrendActivity.class);
        opens(a, R.id.MRTG, MRTGActivity.class);
    }

    @Test
    public void mapsTilesOpenOutageAndCoverageAndPerformanceIsComingSoon() {
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class).setup().get();
        opens(a, R.id.outage, MobiMapActivity.class);
        opens(a, R.id.coverage, CoverageMaps2Activity.class);
        A2.idle();
        a.findViewById(R.id.performance).performClick();
        assertTrue(A2.shows(a, "Coming soon ..."));
    }

    @Test
    public void networkControlOpensChangesAndAccessIsComingSoon() {
        NetworkControlActivity a = Robolectric.buildActivity(NetworkControlActivity.class).setup().get();
        opens(a, R.id.network_control, NetworkChangesActivity.class);
        A2.idle();
        a.findViewById(R.id.network_access).performClick();
        assertTrue(A2.shows(a, "Coming soon ..."));
    }
}
