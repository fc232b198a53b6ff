package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Adds a bearer header to this request. The token is read when the headers are built, not at
 * construction.
 */
class AuthJsonArrayRequest extends b.a.a.a.l {
    final MBUWiseFuelActivity activity;

    AuthJsonArrayRequest(MBUWiseFuelActivity mBUWiseFuelActivity, int i, String str, JSONArray jSONArray, b.a.a.s.b_2 listener, b.a.a.s.a_2 errorListener) {
        super(i, str, jSONArray, listener, errorListener);
        this.activity = mBUWiseFuelActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + SessionManager.getToken());
        return hashMap;
    }
}
