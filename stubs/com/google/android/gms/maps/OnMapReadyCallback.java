// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps). The real library only
// draws through Google Play services, which a JVM/Robolectric host lacks, so it is not on the class path.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
