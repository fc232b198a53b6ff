/*
 * Volley JSON-array request for MobiMapActivity that sends the session's bearer token with each
 * call.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MobiMapBearerRequest extends JsonArrayRequest {
    final MobiMapActivity mobiMapActivity;

    MobiMapBearerRequest(MobiMapActivity mobiMapActivity, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.mobiMapActivity = mobiMapActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley asks for headers when it performs the request, so the token is read then, not
        // when the request is built; the returned map holds only Authorization.
        Map<String, String> params = new HashMap<String, String>();

        params.put("Authorization", "Bearer "
                + SessionManager.getToken());

        return params;
    }
}
