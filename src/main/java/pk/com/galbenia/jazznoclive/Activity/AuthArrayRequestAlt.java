package pk.com.galbenia.jazznoclive.Activity;

import app.core.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Array request for NcmChangesFragment that adds the session token as a Bearer header.
 */
class AuthArrayRequestAlt extends b.a.a.a.l {
    final NcmChangesFragment owner;

    AuthArrayRequestAlt(NcmChangesFragment n, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = n;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Read at header-build time, so the current session token is used.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
