// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK: not served here,
// built on AndroidX, needs Google's servers). The app ignores the client, so it has no members.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
