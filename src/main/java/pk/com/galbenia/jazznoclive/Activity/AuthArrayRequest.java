/*
 * Volley JSON-array request that sends a bearer token read from SessionManager each time Volley
 * asks for headers, so a token stored after construction is still used.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import app.core.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

class AuthArrayRequest extends JsonArrayRequest {
    final FuelChartsFragment owner;

    AuthArrayRequest(FuelChartsFragment o, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = o;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a fresh map holding only the Authorization header, in place of the base class's
        // headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
