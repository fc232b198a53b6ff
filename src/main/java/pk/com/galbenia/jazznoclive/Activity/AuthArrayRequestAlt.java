/*
 * JSON-array request for NcmChangesFragment whose getHeaders reads the current SessionManager
 * token on every call and sends it as a bearer Authorization header.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import app.core.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

class AuthArrayRequestAlt extends JsonArrayRequest {
    final NcmChangesFragment owner;

    AuthArrayRequestAlt(NcmChangesFragment n, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = n;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Only Authorization is sent; the base class's own headers are not merged in.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
