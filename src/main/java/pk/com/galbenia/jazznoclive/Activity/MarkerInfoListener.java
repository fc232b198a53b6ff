package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

/**
 * Shows a marker's tag in a toast.
 */
class MarkerInfoListener
        implements GoogleMap.b_2 {
    MarkerInfoListener(final MobiMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final com.google.android.gms.maps.model.c_2 marker) {
        marker.a();
        Object tag = marker.b();
        // toString() needs a non-null tag, so every marker must carry one.
        Toast.makeText(activity, tag.toString(), Toast.LENGTH_LONG).show();
    }

    final  MobiMapActivity activity;
}
