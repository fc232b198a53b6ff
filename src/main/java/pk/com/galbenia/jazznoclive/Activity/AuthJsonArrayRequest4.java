package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Adds the current session token as a bearer Authorization header.
 */
class AuthJsonArrayRequest4 extends b.a.a.a.l {
    final TchReportFragment owner;

    AuthJsonArrayRequest4(TchReportFragment tchReportFragment, int i, String str, JSONArray jsonArray, b.a.a.s.b_2 listener, b.a.a.s.a_2 errorListener) {
        super(i, str, jsonArray, listener, errorListener);
        this.owner = tchReportFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call, so the header carries the token held at send time.
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + SessionManager.getToken());
        return hashMap;
    }
}
