// Stand-in for com.google.android.gms.maps.model.GroundOverlay (play-services-maps needs Google Play
// services, absent on a JVM host). Made by GoogleMap.addGroundOverlay.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;
    private final float transparency;

    /** Stand-in: called by GoogleMap.addGroundOverlay only. */
    public GroundOverlay(GroundOverlayOptions options) {
        image = options.getImage();
        bounds = options.getBounds();
        transparency = options.getTransparency();
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getTransparency() {
        return transparency;
    }

    /** Stand-in accessor (the real GroundOverlay has none): the image it was made with. */
    public BitmapDescriptor getImage() {
        return image;
    }
}
