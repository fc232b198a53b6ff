package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class FragmentBearerRequest extends b.a.a.a.l {
    final TrendAnalysisFragment fragment;

    FragmentBearerRequest(TrendAnalysisFragment fragment, int method, String url, JSONArray jsonRequest,
                         b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Read on each getHeaders call, not at construction, so a token stored after the request
        // was built is still used.
        String token = SessionManager.getToken();
        headers.put("Authorization", "Bearer " + token);

        return headers;
    }
}
