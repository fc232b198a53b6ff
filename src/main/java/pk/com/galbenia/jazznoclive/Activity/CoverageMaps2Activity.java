/*
 * Map screen that draws mobile coverage as image overlays read from bundled KML XML. onCreate
 * wires the place search box, a radio group listener and the map fragment, and builds a location
 * API client. onMapReady stores the map, sets up the controls and camera, and draws 2G coverage.
 * Both loaders share the map field and clear it first, so one coverage layer shows at a time. They
 * need onMapReady to have run first; before that the map is null and the failure ends in a toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

import pk.com.galbenia.jazznoclive.R;

public class CoverageMaps2Activity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Root view of the map fragment, captured in onCreate so onMapReady can reach the built-in map
     * controls.
     */
    View mapView;
    /**
     * Set only in onMapReady and null until then.
     */
    GoogleMap map;

    /**
     * Built in onCreate with the location API, with this activity as its connection callbacks.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Reads the 2G XML from raw resources. For each GroundOverlay element it matches the icon to a
     * drawable and places it over its lat/lon box. Failures are reported in a toast rather than
     * thrown.
     */
    final void loadCoverage2G(){
        try {
            // Cleared before parsing, so switching layers removes the previous overlays even if
            // this layer then fails.
            map.clear();

            // readStreamAsString returns "" on a read error, which parses to an empty document, so
            // the map is left cleared with no overlays.
            String xmlString = readStreamAsString(getResources().openRawResource(R.raw.coverage_2g));
            Document doc = Jsoup.parse(xmlString, "", Parser.xmlParser());
            try {
                // Each select searches all descendants, so GroundOverlay elements in any Folder
                // under Document are found.
                Elements placemarks = doc.select("Document").select("Folder").select("GroundOverlay");

                for (Element p: placemarks) {

                    String icon = p.select("Icon").select("href").text();

                    // Float.valueOf throws NumberFormatException on an empty or malformed box
                    // value. The middle handler catches it, which stops the loop after the
                    // overlays already added.
                    float north = Float.valueOf(p.select("LatLonBox").select("north").text());
                    float south = Float.valueOf(p.select("LatLonBox").select("south").text());
                    float east = Float.valueOf(p.select("LatLonBox").select("east").text());
                    float west = Float.valueOf(p.select("LatLonBox").select("west").text());

                    // LatLngBounds takes the south-west corner then the north-east one, so
                    // south/west and north/east pair up here.
                    LatLngBounds ltlBounds = new LatLngBounds(
                            new LatLng(south, west),
                            new LatLng(north, east)
                    );

                    // Turns an href into a resource name, so "files/Tile_7.png" becomes "tile_7".
                    // Drawable names are lowercase, so case is folded.
                    String fileName = icon.replace("files/", "")
                            .replace(".png", "")
                            .toLowerCase();

                    // getIdentifier returns 0 when no drawable has that name, and such overlays
                    // are skipped without any message.
                    final int resID = getResources().getIdentifier(fileName, "drawable", getPackageName());

                    if(resID != 0) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decodes at one eighth of width and height, so a 4096x4096 image
                            // becomes 512x512, a sixty-fourth of the pixels, which keeps many
                            // overlays within memory.
                            options.inSampleSize = 8;

                            Bitmap coverage = BitmapFactory.decodeResource(getResources(), resID, options);

                            BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromBitmap(coverage);

                            GroundOverlayOptions groundoverlay = new GroundOverlayOptions();
                            groundoverlay.image(bitmapDes);
                            groundoverlay.positionFromBounds(ltlBounds);
                            // 1 - 0.25 = 0.75, so each overlay is 75% transparent and the base map
                            // shows through.
                            groundoverlay.transparency(1 - (25f/100));

                            map.addGroundOverlay(groundoverlay);

                        } catch (Exception e) {
                            // A failure on any one image returns from the whole method: overlays
                            // added earlier stay, and the remaining ones are not drawn.
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        } catch (OutOfMemoryError e) {
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }

            }catch (Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }catch (OutOfMemoryError e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as loadCoverage2G, using the 3G resource. Here map.clear() sits inside the middle
     * handler, so a null map is reported there.
     */
    final void loadCoverage3G(){
        try {
            try {
                map.clear();

                String xmlString = readStreamAsString(getResources().openRawResource(R.raw.coverage_3g));
                Document doc = Jsoup.parse(xmlString, "", Parser.xmlParser());
                Elements placemarks = doc.select("Document").select("Folder").select("GroundOverlay");

                for (Element p: placemarks) {

                    String icon = p.select("Icon").select("href").text();

                    float north = Float.valueOf(p.select("LatLonBox").select("north").text());
                    float south = Float.valueOf(p.select("LatLonBox").select("south").text());
                    float east = Float.valueOf(p.select("LatLonBox").select("east").text());
                    float west = Float.valueOf(p.select("LatLonBox").select("west").text());

                    LatLngBounds ltlBounds = new LatLngBounds(
                            new LatLng(south, west),
                            new LatLng(north, east)
                    );

                    String fileName = icon.replace("files/", "")
                            .replace(".png", "")
                            .toLowerCase();

                    final int resID = getResources().getIdentifier(fileName, "drawable", getPackageName());

                    if(resID != 0) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 8;

                            Bitmap coverage = BitmapFactory.decodeResource(getResources(), resID, options);

                            BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromBitmap(coverage);

                            GroundOverlayOptions groundoverlay = new GroundOverlayOptions();
                            groundoverlay.image(bitmapDes);
                            groundoverlay.positionFromBounds(ltlBounds);
                            groundoverlay.transparency(1 - (25f/100));

                            map.addGroundOverlay(groundoverlay);

                        } catch (Exception e) {
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        } catch (OutOfMemoryError e) {
                            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }

            }catch (Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }catch (OutOfMemoryError e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragments below can be found by id.
        setContentView(R.layout.activity_coverage_maps2);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // Places must be initialized before createClient and before the autocomplete fragment is
        // used.
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");

        Places.createClient(this);

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        // Requests id, name and coordinates for the chosen place, limits results to the "pk"
        // country code and sets the hint text.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
        autocompleteFragment.setHint("Search area");
        autocompleteFragment.setCountry("pk");

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new CoverageMapPlaceListener(this));

        RadioGroup coverage = (RadioGroup) findViewById(R.id.rbGroup);
        coverage.setOnCheckedChangeListener(new CoverageRadioListener2(this));

        // Taken before getMapAsync so it is ready when onMapReady uses it to move the controls.
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);

        // This activity serves as both the connection callbacks and the failure listener for the
        // client.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(LocationServices.API);

        googleApiClient = builder.build();
    }

    /**
     * Stores the map first. The my-location layer is enabled only if a location permission is
     * already granted; the camera position and 2G coverage follow either way.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(1);

        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        // Starts centred on latitude 30, longitude 70 at zoom 5, before any overlays load.
        LatLng location = new LatLng(30.00, 70.00);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 5));

        // Align google map controls
        if (mapView != null) {
            // Looks up the built-in controls by these fixed view ids. If the first one is missing,
            // the control layout is left as it is.
            if (mapView.findViewById(Integer.parseInt("1")) != null) {
                // Get the button view
                View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams)locationButton.getLayoutParams();
                // position on bottom right
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Margins are in pixels: 30 from the right edge and 30 from the bottom.
                layoutParams.setMargins(0, 0, 30, 30);
            }
        }

        try {
            // Draws 2G coverage by default once the map is ready.
            loadCoverage2G();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the stream line by line and joins the lines with "\n", so any original line endings
     * become "\n". On an exception it toasts the message and returns "".
     */
    public String readStreamAsString(InputStream is) {
        try {
            BufferedReader reader = new BufferedReader( new InputStreamReader( is ));
            StringBuilder sb = new StringBuilder();

            String line = "";
            while ( (line = reader.readLine()) != null ){
                sb.append(line).append("\n");
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return "";
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Shows the raw Location.toString text as a long toast.
        Toast.makeText(this, location.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }
}
