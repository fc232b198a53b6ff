package pk.com.galbenia.jazznoclive.Activity;

import app.core.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Array request that sends the session token as a Bearer header.
 */
class AuthArrayRequest extends b.a.a.a.l {
    final FuelChartsFragment owner;

    AuthArrayRequest(FuelChartsFragment o, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = o;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The token is read when headers are built, not when the request is created.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
