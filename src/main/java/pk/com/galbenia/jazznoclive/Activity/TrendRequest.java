package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class TrendRequest extends b.a.a.a.l {
    final EvcReportFragment fragment;

    TrendRequest(EvcReportFragment evcReportFragment, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2 listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = evcReportFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The token is read each time headers are built, not when the request is created, so the
        // current session token is sent.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
