/*
 * When a place is chosen in the search widget, stores its coordinates in the activity, moves the
 * map there and requests site data around it. It reads and writes MobiMapActivity's currentLatLng,
 * map, radioGroup and filterType, so these must be set up before a place can be picked.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import pk.com.galbenia.jazznoclive.R;

class MobiMapPlaceListener implements PlaceSelectionListener {
    final MobiMapActivity activity;

    MobiMapPlaceListener(MobiMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaceSelected(Place place) {
        String name = place.getName();
        Toast.makeText(activity.getBaseContext(), name,
                Toast.LENGTH_SHORT).show();
        activity.currentLatLng = place.getLatLng();
        // A missing location stops here, before any camera move or site request.
        if (activity.currentLatLng == null) {
            Toast.makeText(activity.getApplication(), "Please allow location permission", Toast.LENGTH_LONG).show();
            return;
        }

        activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 14));


        int selectedId = activity.radioGroup.getCheckedRadioButtonId();
        // This All request runs for each picked place with a location, before the switch adds one
        // for the chosen filter.
        activity.requestSiteData(activity.currentLatLng, "All", activity.filterType);


        // Maps the checked button to a site-data category: rbDown to SiteDown, rbHealty to All,
        // rbEnv to Environmental; with no match, including -1 when nothing is checked, only the
        // earlier All request runs.
        switch (selectedId) {
            case R.id.rbDown:
                Toast.makeText(activity, "Down Sites", Toast.LENGTH_LONG).show();
                activity.requestSiteData(activity.currentLatLng, "SiteDown", activity.filterType);
                break;
            case R.id.rbHealty:
                Toast.makeText(activity, "All", Toast.LENGTH_LONG).show();
                activity.requestSiteData(activity.currentLatLng, "All", activity.filterType);
                break;
            case R.id.rbEnv:
                Toast.makeText(activity, "Environmental", Toast.LENGTH_LONG).show();
                activity.requestSiteData(activity.currentLatLng, "Environmental", activity.filterType);
                break;
        }
    }

    @Override
    public void onError(Status status) {
        // Errors are ignored.
    }
}
