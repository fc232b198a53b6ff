// Stand-in for com.google.android.libraries.places.api.Places (Places SDK). The Places SDK is not served
// here, is built on AndroidX (this app uses support 28) and needs Google's servers; nothing is looked up.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    /** As in the SDK, initialize must come first. */
    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
        };
    }
}
