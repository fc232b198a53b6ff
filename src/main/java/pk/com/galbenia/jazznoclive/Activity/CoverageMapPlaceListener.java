/*
 * Reacts to a place picked in the Places autocomplete widget by briefly showing its name and
 * moving the map camera of the owning CoverageMaps2Activity onto it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

class CoverageMapPlaceListener implements PlaceSelectionListener {
    final CoverageMaps2Activity activity;

    CoverageMapPlaceListener(CoverageMaps2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaceSelected(Place place) {
        String name = place.getName();
        Toast.makeText(activity.getBaseContext(), name,
                Toast.LENGTH_SHORT).show();
        LatLng latlng = place.getLatLng();

        // Animates rather than jumps, centering on the place at zoom level 15; activity.map must
        // already be set by the time a place is picked.
        activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));

    }

    @Override
    public void onError(Status status) {
        // Errors are ignored.
    }
}
