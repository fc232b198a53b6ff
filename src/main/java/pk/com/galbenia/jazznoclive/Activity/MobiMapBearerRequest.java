package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Request that sends the session token as a bearer Authorization header with every call for
 * MobiMapActivity.
 */
class MobiMapBearerRequest extends b.a.a.a.l {
    final MobiMapActivity mobiMapActivity;

    MobiMapBearerRequest(MobiMapActivity mobiMapActivity, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.mobiMapActivity = mobiMapActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built per call, so the token is read again each time. Only this header is
        // sent.
        Map<String, String> params = new HashMap<String, String>();

        params.put("Authorization", "Bearer "
                + SessionManager.getToken());

        return params;
    }
}
