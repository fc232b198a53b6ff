/*
 * When a map marker's info window is tapped, hides that window and shows the marker's tag as text
 * in a long toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.google.android.gms.maps.model.Marker;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

class MarkerInfoListener
        implements GoogleMap.OnInfoWindowClickListener {
    MarkerInfoListener(final MobiMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        marker.hideInfoWindow();
        // The tag is whatever object was attached to the marker; its toString text is what the
        // user sees.
        Object tag = marker.getTag();
        Toast.makeText(activity, tag.toString(), Toast.LENGTH_LONG).show();
    }

    final  MobiMapActivity activity;
}
