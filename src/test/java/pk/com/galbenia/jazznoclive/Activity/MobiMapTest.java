/*
 * Robolectric tests for MobiMapActivity. The activity turns the sites around a location into map
 * markers against a signed-in backend. Its request path holds a box of one degree each way around
 * the location, plus a technology segment. open can grant location and simulate a GPS fix before
 * the activity is built. Without a fix, nothing is requested and filtering asks for the
 * permission. The tests check marker titles, icons and info windows. They also check how status
 * radios and technology menu items filter the markers, and how a place search moves the camera and
 * reloads the sites.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pk.com.galbenia.jazznoclive.R;
import pk.com.galbenia.jazznoclive.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MobiMapActivity: sites around the device become markers, per status filter and technology. */
@RunWith(RobolectricTestRunner.class)
public class MobiMapTest {
    /**
     * The device fix is 31.5, 74.5, so this path holds the box from 32.5, 75.5 down to 30.5, 73.5;
     * each test appends the technology segment.
     */
    static final String AROUND_HERE = "api/livenw/MobiMap/32.5/75.5/30.5/73.5/All/";
    @Rule
    public final TestBackend backend = TestBackend.signedIn();

    /**
     * Builds one site record at a fixed point with a numeric status. A null lastoccurrence shows
     * as "Last Occ: N/A" in the info window.
     */
    static String site(String id, int status) {
        return "{\"priority\":\"P1\",\"identifier\":\"" + id + "\",\"managingcity\":\"Lahore\",\"longitude\":74.4,"
                + "\"lattitude\":31.4,\"type\":\"Macro\",\"sitecode\":\"" + id + "\",\"coveragecity\":\"Lahore\","
                + "\"celltypes\":\"2G,3G\",\"status\":" + status + ",\"lastoccurrence\":null}";
    }

    @Before
    public void setUp() {
        // Serves five sites for the ALL technology; ODD1, with status 5, never becomes a marker,
        // while statuses 0, 3, 4 and 6 do.
        backend.serve(AROUND_HERE + "ALL", "[" + site("OK1", 0) + "," + site("ENV1", 3) + "," + site("DOWN1", 4) + ","
                + site("LOCK1", 6) + "," + site("ODD1", 5) + "]");
    }

    /**
     * With located set, the permission is granted, GPS is enabled and the fix is simulated before
     * the activity is built, so the activity finds a location on start. Without it, the activity
     * has no current location.
     */
    static MobiMapActivity open(boolean located) {
        if (located) {
            // Granting must happen before the location manager is touched and before the activity
            // reads the fix.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(31.5);
            here.setLongitude(74.5);
            here.setAccuracy(20f);
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(lm).simulateLocation(here);
        }
        MobiMapActivity a = Robolectric.buildActivity(MobiMapActivity.class).setup().get();
        // Lets the map and the location callbacks settle before the test reads any state.
        ScreenTestSupport.idle();
        return a;
    }

    /**
     * Joins marker titles with spaces in marker order; no markers give the empty string.
     */
    static String titles(MobiMapActivity a) {
        StringBuilder b = new StringBuilder();
        for (Marker m : a.map.getMarkers()) b.append(m.getTitle()).append(' ');
        return b.toString().trim();
    }

    /**
     * The sites load asynchronously, so the test polls until the titles match exactly.
     */
    static void waitTitles(MobiMapActivity a, String titles) {
        TestBackend.waitFor(() -> titles.equals(titles(a)));
    }

    @Test
    public void sitesAroundTheDeviceBecomeMarkersWithInfoWindows() {
        MobiMapActivity a = open(true);
        waitTitles(a, "OK1 ENV1 DOWN1 LOCK1");
        // The camera centres on the device fix at zoom 12.
        assertEquals(31.5, a.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(12f, a.map.getCameraPosition().zoom, 0f);
        List<Marker> ms = a.map.getMarkers();
        // Icons follow status: 0 healthy, 3 environmental, 4 site down, 6 site lock, in that
        // marker order.
        int[] icons = {R.drawable.healty, R.drawable.environmental, R.drawable.site_down, R.drawable.sitelock};
        for (int i = 0; i < 4; i++) assertEquals(icons[i], ms.get(i).getIcon().getResourceId());
        ms.get(2).showInfoWindow();
        View window = a.map.getInfoWindowView();
        assertEquals(1, ScreenTestSupport.texts(window, "DOWN1").size());
        // The body joins site code, managing city, coverage city, cell types and last occurrence,
        // one per line.
        assertEquals(1, ScreenTestSupport.texts(window, "Site Code: DOWN1\nMBU: Lahore\nCoverage City: Lahore\nCell Types: 2G,3G\nLast Occ: N/A").size());
        // Tapping the window toasts the site title and closes the window.
        window.performClick();
        assertEquals("DOWN1", ShadowToast.getTextOfLatestToast());
        assertNull(a.map.getInfoWindowView());
    }

    @Test
    public void statusRadiosAndTechnologyMenuFilterTheMarkers() {
        MobiMapActivity a = open(true);
        waitTitles(a, "OK1 ENV1 DOWN1 LOCK1");
        // The environmental radio leaves only status 3 sites, still from the ALL path.
        a.findViewById(R.id.rbEnv).performClick();
        waitTitles(a, "ENV1");
        assertEquals(R.drawable.environmental, a.map.getMarkers().get(0).getIcon().getResourceId());
        a.findViewById(R.id.rbDown).performClick();
        waitTitles(a, "DOWN1");
        backend.serve(AROUND_HERE + "2G", "[" + site("DOWN2G", 4) + "," + site("ENV2G", 3) + "]");
        // The 2G menu item stores "2G" in filterType and asks for the path ending in 2G; with the
        // down radio still checked, only DOWN2G shows.
        a.findViewById(R.id.mi_2g).performClick();
        assertEquals("2G", a.filterType);
        waitTitles(a, "DOWN2G");
        // The 4G menu item asks for the path ending in LTE.
        backend.serve(AROUND_HERE + "LTE", "[]");
        a.findViewById(R.id.mi_4g).performClick();
        // An empty answer clears every marker.
        waitTitles(a, "");
    }

    @Test
    public void placeSearchRecentresAndLoadsSitesThere() {
        MobiMapActivity a = open(true);
        waitTitles(a, "OK1 ENV1 DOWN1 LOCK1");
        // A search at 24.5, 67.5 asks for the box 25.5, 68.5 to 23.5, 66.5 with the ALL
        // technology.
        backend.serve("api/livenw/MobiMap/25.5/68.5/23.5/66.5/All/ALL", "[" + site("KHI1", 0) + "]");
        ViewGroup search = (ViewGroup) ((AutocompleteSupportFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.autocomplete_fragment)).getView();
        ((EditText) search.getChildAt(0)).setText("24.5,67.5");
        // The second child of the search view submits the typed "lat,lng" text.
        search.getChildAt(1).performClick();
        assertEquals(24.5, a.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(67.5, a.map.getCameraPosition().target.longitude, 1e-9);
        // A searched place is shown at zoom 14, closer than the zoom 12 used for the device fix.
        assertEquals(14f, a.map.getCameraPosition().zoom, 0f);
        waitTitles(a, "KHI1");
    }

    @Test
    public void withoutLocationNothingLoadsAndExpiredSessionLogsOut() {
        MobiMapActivity a = open(false);
        // Without a fix, the current location stays null.
        assertNull(a.currentLatLng);
        a.findViewById(R.id.rbDown).performClick();
        // A status radio with no location shows the permission toast and adds no markers.
        assertEquals("Please allow location permission", ShadowToast.getTextOfLatestToast());
        assertTrue(a.map.getMarkers().isEmpty());

        // The bad token applies to the next activity, which is opened with a fix so that it sends
        // a request.
        backend.signInWithBadToken(RuntimeEnvironment.getApplication());
        MobiMapActivity b = open(true);
        TestBackend.waitFor(() -> "Session has been expired.\nPlease relogin".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.nextClass());
    }
}
