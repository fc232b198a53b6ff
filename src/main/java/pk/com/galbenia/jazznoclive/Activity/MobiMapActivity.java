/*
 * Shows a map of network sites around the device's position and lets the user filter them by state
 * and technology. When the map is ready, the best last-known location centres the camera, and a
 * site request is sent for a one-degree box around it. The response listeners then call
 * drawSiteMarkers for each site. Radio buttons pick the site category, and the floating menu items
 * change filterType; loadSelectedSites re-queries with both. The map, currentLatLng, filterType
 * and requestQueue are shared by these methods and the listener classes.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.content.ContextCompat;
import com.google.android.gms.location.LocationServices;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.InfoWindowAdapter;
import pk.com.galbenia.jazznoclive.R;

public class MobiMapActivity extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnInfoWindowCloseListener {
    /**
     * Set in onMapReady; it stays null until then, so drawing markers before the map is ready
     * would fail.
     */
    GoogleMap map;
    View mapView;
    /**
     * Set only when onMapReady finds a location; loadSelectedSites refuses to run while it is
     * null.
     */
    LatLng currentLatLng;private GoogleApiClient apiClient;
    LocationManager locationManager;
    RadioGroup radioGroup;
    /**
     * The technology filter sent as the last URL segment, starting as "ALL"; the floating menu
     * listeners receive this activity and can change it.
     */
    String filterType = "ALL";
    /**
     * Fallback zoom used when no location fix is available.
     */
    float defaultZoom = 5f;
    SessionManager session;
    RequestQueue requestQueue;

    /**
     * Builds the bounding box and URL, then enqueues a bearer-token GET whose listeners draw the
     * sites and report errors. siteType picks which markers the response listener draws, while
     * type becomes the server-side filter.
     */
    final void requestSiteData(LatLng currentLatLng, String siteType,String type) {
        ProgressDialog p_dialog  = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String siteName = "All";
        // The box spans one degree each way, so a point at (31.5, 74.3) gives ne (32.5, 75.3) and
        // sw (30.5, 73.3).
        LatLng ne = new LatLng(currentLatLng.latitude + 1, currentLatLng.longitude + 1);
        LatLng sw = new LatLng(currentLatLng.latitude - 1, currentLatLng.longitude - 1);

        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(ne);
        builder.include(sw);
        builder.build();
        // The path segments are ne latitude, ne longitude, sw latitude, sw longitude, then the
        // fixed site name "All" and the filter type.
        String request_url = AppUtils.getApiUrl() + "/livenw/MobiMap/" + String.valueOf(ne.latitude)+"/"+String.valueOf(ne.longitude)+"/"+String.valueOf(sw.latitude)+"/"+String.valueOf(sw.longitude) + "/"+siteName+"/"+type;
        try{
            Request<JSONArray> request = new MobiMapBearerRequest(MobiMapActivity.this,
                    Request.Method.GET,
                    request_url,
                    null,
                    new SiteListListener(MobiMapActivity.this,siteType,p_dialog),
                    new MobiMapErrorListener(MobiMapActivity.this,p_dialog) );
            // A 30 s timeout with two retries, as the app's other long lists use, so a stalled
            // request ends in the error listener, which closes the dialog.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0f));
            requestQueue.add(request);
        }catch (Exception e){
            // Any exception while building or enqueuing the request is shown as a toast.
            Toast.makeText(MobiMapActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Adds at most one marker per call, and only when the colour code fits the category. "All"
     * draws codes 0, 3, 4 and 6, each with its own icon. "SiteDown" draws only code 4, and
     * "Environmental" draws only code 3, using the environmental icon. Any other code or
     * category adds nothing.
     */
    final void drawSiteMarkers(LatLng point, String siteName, String status, String siteType, int color) {
        // Calls Resources only; nothing is kept from it.
        getResources();

        MarkerOptions options;
        Marker marker;BitmapDescriptor icon;

        if(siteType == "All")
        {
            if( color == 3  || color == 4 || color == 6 || color ==  0)
            {
                options = new MarkerOptions();
                if(color == 6){
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.sitelock);
                    options.icon(icon);
                    options.zIndex(1);
                }else if(color == 4)
                {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.site_down);
                    options.icon(icon);
                    options.zIndex(1);
                }
                else if(color == 3){
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.environmental);
                    options.icon(icon);
                }else if(color ==  0){
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.healty);
                    options.icon(icon);
                }
                options.position(point);options.title(siteName);options.visible(true);options.snippet(status);
                // setZIndex(20) on the added marker replaces any zIndex given in the options, so
                // every drawn marker ends up at 20.
                marker = map.addMarker(options);marker.setZIndex(20.f);
                // The site name is stored as the marker's tag so code handling the marker later
                // can get the site back without parsing the title.
                marker.setTag(siteName);

                // The map holds one info-window adapter and one close listener, so setting them
                // again for each marker just replaces the same setup.
                map.setInfoWindowAdapter(new InfoWindowAdapter(getLayoutInflater()));
                map.setOnInfoWindowCloseListener(this);
            }
        }else
        if(siteType == "SiteDown"){
            if(color == 4){
                options = new MarkerOptions();
                icon = BitmapDescriptorFactory.fromResource(R.drawable.site_down);
                options.icon(icon);
                options.zIndex(1);
                options.position(point);options.title(siteName);options.visible(true);options.snippet(status);
                marker = map.addMarker(options);marker.setZIndex(20.f);
                marker.setTag(siteName);

                map.setInfoWindowAdapter(new InfoWindowAdapter(getLayoutInflater()));
                map.setOnInfoWindowCloseListener(this);
            }
        }else
        if(siteType == "Environmental")
        {
            if( color == 3){
                options = new MarkerOptions();
                icon = BitmapDescriptorFactory.fromResource(R.drawable.environmental);
                options.icon(icon);
                options.position(point);options.title(siteName);options.visible(true);options.snippet(status);
                marker = map.addMarker(options);marker.setZIndex(20.f);
                marker.setTag(siteName);
                map.setInfoWindowAdapter(new InfoWindowAdapter(getLayoutInflater()));
                map.setOnInfoWindowCloseListener(this);
            }
        }

    }

    @Override
    public void onInfoWindowClose(Marker marker) {

    }

    /**
     * Re-queries the sites around the last known position, using the category of the checked radio
     * button and the current filterType. A checked id outside the three handled buttons sends
     * nothing.
     */
    final void loadSelectedSites(){
        try{
            // currentLatLng stays null until a location fix is found in onMapReady, for example
            // when location permission was refused, so the user is asked for permission and no
            // request is sent.
            if(currentLatLng == null){Toast.makeText(this.getApplication(),"Please allow location permission",Toast.LENGTH_LONG).show();return;}
            switch(radioGroup.getCheckedRadioButtonId()){
                case R.id.rbDown:
                    Toast.makeText(this, "Down Sites", Toast.LENGTH_LONG).show();
                    requestSiteData(currentLatLng, "SiteDown",filterType);
                    break;
                case R.id.rbEnv:
                    Toast.makeText(this, "Environmental", Toast.LENGTH_LONG).show();
                    requestSiteData(currentLatLng, "Environmental",filterType);
                    break;
                case R.id.rbHealty:
                    Toast.makeText(this, "Available", Toast.LENGTH_LONG).show();
                    requestSiteData(currentLatLng, "All",filterType);
                    break;
            }
        }catch (Exception e){
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try{
            map = googleMap;
            map.setMapType(1);
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(true);

            // When both lookups by the fixed ids 1 and 2 find views, the found button's rules are
            // changed: top alignment is cleared, bottom alignment is set, and 30-pixel right and
            // bottom margins are added.
            if (null != mapView && null != mapView.findViewById(
                    Integer.parseInt("1"))) {
                View btnMyLocation = ((View) mapView.findViewById(
                        Integer.parseInt("1")).getParent()).findViewById(
                        Integer.parseInt("2"));
                if (null != btnMyLocation) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                            btnMyLocation.getLayoutParams();
                    // position on right bottom
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.setMargins(0, 0, 30, 30);
                }
            }
            // Info-window taps go to MarkerInfoListener, which receives this activity.
            map.setOnInfoWindowClickListener(new MarkerInfoListener(MobiMapActivity.this));

            // Fallback map centre at latitude 30, longitude 70, used at defaultZoom when no
            // location fix exists.
            LatLng pakistan = new LatLng(30, 70);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // If neither fine nor coarse location permission is granted, the method returns early,
            // so currentLatLng stays null and no sites are loaded.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            else {
                map.setMyLocationEnabled(true);
                Location bestLocation = getBestLocation();
                if (bestLocation != null) {
                    currentLatLng = new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude());
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude()), 13));

                    CameraPosition.Builder cameraPosition = new CameraPosition.Builder();
                    cameraPosition.target(new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude()));
                    cameraPosition.zoom(12f);cameraPosition.bearing(90f);cameraPosition.tilt(30f);

                    CameraPosition camerPos = cameraPosition.build();
                    // This second animation is started right after the first, so the camera
                    // settles on zoom 12 with a 90° bearing and 30° tilt.
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(camerPos));

                    // The first load always uses the "All" category, whichever radio button the
                    // layout starts with.
                    requestSiteData(new LatLng(bestLocation.getLatitude(), bestLocation.getLongitude()), "All",filterType);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(pakistan, defaultZoom));
                }
            }
        }catch(Exception e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the most accurate last-known fix across all enabled providers, or null when
     * permission is missing or no provider has a fix. A lower accuracy value means a smaller error
     * radius, so with gps at 20 m and network at 500 m, the gps fix wins.
     */
    private Location getBestLocation() {
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            // Providers that have never produced a fix return null and are skipped.
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        if (bestLocation == null) {
            return null;
        }
        return bestLocation;
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobi_map);

        session = new SessionManager(getApplicationContext());
        FloatingActionMenu menu = (FloatingActionMenu) findViewById(R.id.f_a_menu);
        FloatingActionButton rbAllG = (FloatingActionButton) findViewById(R.id.mi_allg);
        FloatingActionButton rb2G = (FloatingActionButton) findViewById(R.id.mi_2g);
        FloatingActionButton rb3G = (FloatingActionButton) findViewById(R.id.mi_3g);
        FloatingActionButton rb4G = (FloatingActionButton) findViewById(R.id.mi_4g);

        String apiKey = "YOUR_PLACES_API_KEY";
        // Places must be initialized before the autocomplete fragment below is used.
        Places.initialize(getApplicationContext(), apiKey);
        Places.createClient(this);
        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        // The map loads asynchronously; onMapReady runs later and does the first site request.
        mapFragment.getMapAsync(this);

        autocompleteSupportFragment.setHint("Search area");
        // Restricts autocomplete suggestions to the country code "pk".
        autocompleteSupportFragment.setCountry("pk");

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();

        // Place selections are handled by MobiMapPlaceListener, which receives this activity.
        autocompleteSupportFragment.setOnPlaceSelectedListener(new MobiMapPlaceListener(MobiMapActivity.this));

        //radiogroup Listener
        radioGroup = (RadioGroup) this.findViewById(R.id.rbGroup);
        radioGroup.setOnCheckedChangeListener(new MobiMapRadioListener(MobiMapActivity.this));
        menu.setOnClickListener(new MobiMapClickListener(MobiMapActivity.this));

        // Each technology item gets its own listener along with the menu.
        rbAllG.setOnClickListener(new AllFilterClickListener(this,menu));
        rb2G.setOnClickListener(new Map2GClickListener(MobiMapActivity.this,menu));
        rb3G.setOnClickListener(new Map3GClickListener(MobiMapActivity.this, menu));
        rb4G.setOnClickListener(new LteMenuClickListener(MobiMapActivity.this,menu));

        // Kept so onMapReady can find and move the my-location button inside the map's view.
        mapView = mapFragment.getView();
        // requestSiteData enqueues on this queue, so it has to be set before the first site
        // request.
        requestQueue = Volley.newRequestQueue(this); requestQueue.start();
    }
    @Override
    public void onLocationChanged(Location location) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Asks the session manager to require a login each time the screen comes back to the
        // foreground.
        session.requireLogin();
    }

    @Override
    protected void onStart() {
        // Connects the location API client for the visible lifetime; onStop disconnects it to
        // match.
        apiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        apiClient.disconnect();
        super.onStop();
    }
}
