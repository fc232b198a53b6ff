/*
 * Opens CoverageMaps2Activity with fine-location permission granted and inspects the ground
 * overlays placed on its map. It switches between the 2G and 3G radio buttons and then types
 * coordinates into the place-search fragment. No TestBackend rule is used, so the overlays are
 * built without any served responses.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** CoverageMaps2Activity: 2G or 3G coverage tiles from the raw KML files, and the place search. */
@RunWith(RobolectricTestRunner.class)
public class CoverageMapsTest {

    /**
     * Lists each overlay's bounds as "swLat,swLng/neLat,neLng", separated by spaces, and asserts
     * along the way that each has a bitmap and 0.75 transparency. trim drops the final space, so
     * two overlays give "30.0,67.0/37.0,77.0 24.0,61.0/30.0,71.0".
     */
    static String tiles(CoverageMaps2Activity a) {
        StringBuilder b = new StringBuilder();
        for (GroundOverlay o : a.map.getGroundOverlays()) {
            assertNotNull(o.getImage().getBitmap());
            assertEquals(0.75f, o.getTransparency(), 1e-6f);
            b.append(o.getBounds().southwest.latitude).append(',').append(o.getBounds().southwest.longitude).append('/')
                    .append(o.getBounds().northeast.latitude).append(',').append(o.getBounds().northeast.longitude).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void coverageTilesOf2gThen3gAndPlaceSearch() {
        // Granted before setup, so the activity starts with location access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CoverageMaps2Activity a = Robolectric.buildActivity(CoverageMaps2Activity.class).setup().get();
        // Flushes queued main-thread work so the map, its overlays and its camera are in place
        // before they are read.
        ScreenTestSupport.idle();
        assertEquals("30.0,67.0/37.0,77.0 24.0,61.0/30.0,71.0", tiles(a));
        List<GroundOverlay> g2 = a.map.getGroundOverlays();
        // The 2G and 3G tile sets are told apart by the colour of the first tile's top-left pixel.
        assertEquals(0xFF43A047, g2.get(0).getImage().getBitmap().getPixel(0, 0));
        assertEquals(30.0, a.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(5f, a.map.getCameraPosition().zoom, 0f);

        a.findViewById(R.id.rb3G).performClick();
        // Switching to 3G replaces the overlays rather than adding to them, so the count stays at
        // two.
        assertEquals(2, a.map.getGroundOverlays().size());
        assertEquals(0xFF1E88E5, a.map.getGroundOverlays().get(0).getImage().getBitmap().getPixel(0, 0));
        a.findViewById(R.id.rb2G).performClick();
        assertEquals(0xFF43A047, a.map.getGroundOverlays().get(0).getImage().getBitmap().getPixel(0, 0));

        ViewGroup search = (ViewGroup) ((AutocompleteSupportFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.autocomplete_fragment)).getView();
        ((EditText) search.getChildAt(0)).setText("33.5,73.0");
        search.getChildAt(1).performClick();
        assertEquals(33.5, a.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(73.0, a.map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(15f, a.map.getCameraPosition().zoom, 0f);
    }
}
