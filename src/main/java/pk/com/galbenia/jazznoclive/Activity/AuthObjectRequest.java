package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Object request that carries a token passed in by the caller instead of reading SessionManager.
 */
class AuthObjectRequest extends b.a.a.a.m {
    final LoginActivity activity;
    final String token;

    AuthObjectRequest(LoginActivity a, int method, String url, JSONObject jsonRequest, b.a.a.s.b_2<JSONObject> listener, b.a.a.s.a_2 errorListener, String t) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = a;
        this.token = t;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The token is fixed at construction, so later changes to the session do not reach this
        // request.
        headers.put("Authorization", "Bearer " + this.token);
        return headers;
    }
}
