// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). The real map only draws through
// Google Play services, which a JVM/Robolectric host lacks, so the library is kept off the class path. This
// one draws nothing: it keeps the markers, ground overlays, map type, camera and UI settings the app sets,
// and shows an info window (from the InfoWindowAdapter) inside the map fragment's view.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    private final Context context;
    private final ViewGroup container;
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = 1;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private FrameLayout infoWindow;
    private Marker infoWindowMarker;

    GoogleMap(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker and ground overlay (and the open info window). */
    public void clear() {
        if (infoWindowMarker != null) {
            hideInfoWindowOf(infoWindowMarker);
        }
        markers.clear();
        groundOverlays.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Like the real map, it needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION to be enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    /** No animation here: the camera is at its target at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }

    /** Stand-in accessor: the markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in accessor: the ground overlays on the map, in the order added. */
    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(groundOverlays));
    }

    /**
     * Stand-in accessor: the open info window (a frame holding the adapter's view), or null. Clicking it
     * (performClick) calls the OnInfoWindowClickListener.
     */
    public View getInfoWindowView() {
        return infoWindowMarker == null ? null : infoWindow;
    }

    /** Stand-in hook for Marker.showInfoWindow(): asks the adapter for the window, as the real map does. */
    public void showInfoWindowOf(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) {
            hideInfoWindowOf(infoWindowMarker);
        }
        View content = null;
        if (infoWindowAdapter != null) {
            content = infoWindowAdapter.getInfoWindow(marker);
            if (content == null) {
                content = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (content == null) {
            // The default window shows the title and the snippet; a marker without a title has none.
            if (marker.getTitle() == null) {
                return;
            }
            TextView text = new TextView(context);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            content = text;
        }
        if (infoWindow == null) {
            infoWindow = new FrameLayout(context);
            infoWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoWindowClickListener != null && infoWindowMarker != null) {
                        infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
                    }
                }
            });
        }
        infoWindow.removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        infoWindow.addView(content);
        if (infoWindow.getParent() == null && container != null) {
            container.addView(infoWindow, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        infoWindowMarker = marker;
    }

    /** Stand-in hook for Marker.hideInfoWindow(): closes the window and tells the close listener. */
    public void hideInfoWindowOf(Marker marker) {
        if (infoWindowMarker != marker) {
            return;
        }
        infoWindowMarker = null;
        if (infoWindow.getParent() instanceof ViewGroup) {
            ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
        }
        if (infoWindowCloseListener != null) {
            infoWindowCloseListener.onInfoWindowClose(marker);
        }
    }

    /** Stand-in hook for Marker.isInfoWindowShown(). */
    public boolean isInfoWindowShownFor(Marker marker) {
        return infoWindowMarker == marker;
    }
}
