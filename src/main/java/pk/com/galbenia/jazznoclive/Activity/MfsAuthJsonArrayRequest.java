package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MfsAuthJsonArrayRequest extends b.a.a.a.l {
    final MFS_SuccRateActivity activity;

    MfsAuthJsonArrayRequest(MFS_SuccRateActivity activity, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
