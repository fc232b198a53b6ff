/*
 * JSON array request used by EvcTrendFragment that adds a bearer token header from SessionManager.
 * Method, URL, body and both listeners pass straight to JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class LiveBearerRequest extends JsonArrayRequest {
    final EvcTrendFragment owner;

    LiveBearerRequest(EvcTrendFragment evcTrendFragment, int method, String url, JSONArray requestBody, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        owner = evcTrendFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Each call builds a new map holding only the Authorization header. The token is read at
        // the moment Volley asks for headers, so a token stored after re-login is picked up.
        HashMap params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
