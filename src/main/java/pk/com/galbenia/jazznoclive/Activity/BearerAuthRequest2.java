/*
 * Volley JSON-array request that attaches a bearer token from the session to each call. The array
 * body, method and URL are given at construction, and results go to the supplied listener pair.
 */
package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import app.core.SessionManager;

class BearerAuthRequest2 extends JsonArrayRequest {
    final Qos2gTrendFragment mt;

    BearerAuthRequest2(Qos2gTrendFragment qos2gTrendFragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.mt = qos2gTrendFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
