package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Array request that sends the session bearer token.
 */
class MfsTrnSumRequest extends b.a.a.a.l{
    MFS_TrnSumActivity activity;
    MfsTrnSumRequest(MFS_TrnSumActivity activity, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener){
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getHeaders() {
        // Builds a fresh map holding only the Authorization header, and reads the token on each
        // call, not at construction.
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
