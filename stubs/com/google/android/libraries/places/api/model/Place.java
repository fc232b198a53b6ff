// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK: not served here, built on
// AndroidX, needs Google's servers). Made by the AutocompleteSupportFragment stand-in.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    /** Stand-in: a place with the given fields (null where unknown or not requested). */
    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{name=" + name + ", latLng=" + latLng + "}";
    }
}
