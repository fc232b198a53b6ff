/*
 * Volley JSON-array request that sends the session token as a bearer Authorization header on each
 * request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

// Override WEB call with bearer authorization
class BearerAuthRequest extends JsonArrayRequest {
    final CoreCtxFragment fragment;

    BearerAuthRequest(CoreCtxFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, (JSONArray)jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
