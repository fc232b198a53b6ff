/*
 * Supplies the inner contents of Google Maps marker info windows, showing each marker's title and
 * snippet in one popup layout. getInfoWindow returns null, so the map keeps its default window
 * frame and asks getInfoContents for the inner view. That view is inflated on the first request
 * and then refilled for each marker.
 */
package app.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import pk.com.galbenia.jazznoclive.R;

public class InfoWindowAdapter implements  GoogleMap.InfoWindowAdapter  {

    // Inflated once and reused for every marker.
    private View popupView = null;
    private LayoutInflater inflater = null;

    public InfoWindowAdapter(LayoutInflater i){
        inflater=i;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {


        // Inflating with a null root creates the view without a parent, so the same instance can
        // be handed back to the map on every later call.
        if (popupView == null) {
            popupView = inflater.inflate(R.layout.popup, null);
        }

        TextView tv = (TextView) popupView.findViewById(R.id.title);
        tv.setText(marker.getTitle());
        tv = (TextView) popupView.findViewById(R.id.snippet);
        tv.setText(marker.getSnippet());



        return popupView;
    }



}
