package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Array request that sends the session token as a Bearer Authorization header.
 */
class BearerArrayRequest extends b.a.a.a.l {
    final CcmsAnalysisFragment owner;

    BearerArrayRequest(CcmsAnalysisFragment owner, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a fresh map on each call, holding only this header. The token is read at call
        // time, not at construction.
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
