package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MainActivityRequest extends b.a.a.a.l {

    final MainActivity activity;

    MainActivityRequest(MainActivity activity,int method, String url, JSONArray jsonRequest, b.a.a.s.b_2 listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Only one header is sent. The token is read each time getHeaders runs, not when the request
     * is built.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
