/*
 * A body-less JSON-array request for the SLA environment alarm screen. Unlike the other requests
 * here, it sends a Basic Authorization header instead of the session bearer token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

class SlaAuthRequest extends JsonArrayRequest {
    final SLAEnvAlarmActivity activity;

    /**
     * The three-argument JsonArrayRequest constructor is used, so there is no request body and the
     * base class picks the method.
     */
    SlaAuthRequest(SLAEnvAlarmActivity activity2, String Url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Url, listener, errorListener);
        this.activity = activity2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        // The value is Base64 of the given bytes encoded with flag 2, and it is computed again on
        // each call.
        params.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), 2));
        return params;
    }
}
