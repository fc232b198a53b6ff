package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

// Override WEB call with bearer authorization
class BearerAuthRequest extends b.a.a.a.l {
    final CoreCtxFragment fragment;

    BearerAuthRequest(CoreCtxFragment fragment, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, (JSONArray)jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // These replace the parent request's headers, so only Authorization is sent. The token is
        // read each time the headers are built.
        HashMap<String, String> params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
