/*
 * Sends a Volley JSON-array request whose headers carry a bearer token read from SessionManager,
 * and keeps a reference to the Qos2gTrendFragment that created it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthorizedJsonRequest extends JsonArrayRequest {

    final Qos2gTrendFragment owner;

    AuthorizedJsonRequest(Qos2gTrendFragment owner, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {

        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;

    }

    /**
     * Reads the token again on every header lookup and returns a new map holding only the
     * Authorization header, built as "Bearer " followed by the token.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }

}
