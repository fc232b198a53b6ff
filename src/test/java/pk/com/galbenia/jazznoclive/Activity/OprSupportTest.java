/*
 * Checks the operations support tile menu, the vendor SLA menu and the support diagram screen. A
 * session is saved before each test. Tile checks use ScreenTestSupport.opens and nextClass, and
 * the diagram test inspects the image view directly.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Operations support menu, vendor SLA menu and the zoomable support diagram. */
@RunWith(RobolectricTestRunner.class)
public class OprSupportTest {

    /**
     * Saves a session before each test so screens that check for one stay open; compare the
     * logged-out QOS case in the performance menu tests.
     */
    @Before
    public void signIn() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveSession("tester", "T", "t@x", "tok", "86399");
    }

    @Test
    public void eachTileOpensItsScreen() {
        OprSupportActivity a = Robolectric.buildActivity(OprSupportActivity.class).setup().get();
        // The mf tile is labelled Vendor SLA, and below it that tile leads to VendorSLAActivity.
        assertEquals("Vendor SLA", ((TextView) a.findViewById(R.id.txtMF)).getText().toString());
        // Tiles and screens are parallel arrays: tile i must open screen i, so both must keep the
        // same length and order.
        int[] tiles = {R.id.TCH, R.id.NAR, R.id.fueling, R.id.load_shedding, R.id.mf};
        Class<?>[] screens = {TCHActivity.class, NARMainActivity.class, FuelingActivity.class,
                OSLoadsheddingActivity.class, VendorSLAActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            ScreenTestSupport.opens(a, tiles[i], screens[i]);
        }
    }

    @Test
    public void vendorSlaTilesOpenDownSitesAndAlarms() {
        VendorSLAActivity a = Robolectric.buildActivity(VendorSLAActivity.class).setup().get();
        // Each click is followed by nextClass, which reads the activity that click started.
        a.findViewById(R.id.down_sites).performClick();
        assertEquals(VendorSLADownSitesActivity.class.getName(), ScreenTestSupport.nextClass());
        a.findViewById(R.id.eas).performClick();
        assertEquals(VendorSLAAlarmsActivity.class.getName(), ScreenTestSupport.nextClass());
    }

    @Test
    public void supportDiagramShowsInZoomableView() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SupportDataActivity.class);
        // Fails if the manifest does not declare the activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        SupportDataActivity a = Robolectric.buildActivity(SupportDataActivity.class, launch).setup().get();
        ImageView iv = a.findViewById(R.id.imgSupport);
        // A bitmap drawable shows the diagram was loaded as an image.
        assertTrue(iv.getDrawable() instanceof BitmapDrawable);
        // PhotoViewAttacher takes the view over with a matrix it scales on pinch.
        assertEquals(ImageView.ScaleType.MATRIX, iv.getScaleType());
    }
}
