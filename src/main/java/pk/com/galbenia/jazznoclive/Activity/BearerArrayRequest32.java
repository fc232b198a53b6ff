package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionManager;
import org.json.JSONArray;

/**
 * Sends a bearer Authorization header taken from SessionManager whenever headers are built; the
 * owner field is not read here.
 */
class BearerArrayRequest32 extends b.a.a.a.l {
    final NarChartFragment owner;

    BearerArrayRequest32(NarChartFragment _f, int method, String url, JSONArray jsonRequest, b.a.a.s.b_2 listener, b.a.a.s.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        owner = _f;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers =  new HashMap<>();
        // A null token still produces a header, with the value "Bearer null".
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
