/*
 * A Volley JSON-array request for CoreCapFragment whose one change is to send the stored session
 * token as a bearer Authorization header.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class CoreCapRequest extends JsonArrayRequest {
    final CoreCapFragment fragment;

    CoreCapRequest(CoreCapFragment coreCapFragment, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = coreCapFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the token is read from SessionManager each time
        // Volley asks for headers, not once when the request is created.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
