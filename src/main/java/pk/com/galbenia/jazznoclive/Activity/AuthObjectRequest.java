/*
 * JSON-object request for LoginActivity that sends a bearer token fixed at construction, rather
 * than one read from the session.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthObjectRequest extends JsonObjectRequest {
    final LoginActivity activity;
    final String token;

    AuthObjectRequest(LoginActivity a, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String t) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = a;
        this.token = t;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Uses the token passed to the constructor, so a token saved to the session after
        // construction is not picked up.
        headers.put("Authorization", "Bearer " + this.token);
        return headers;
    }
}
