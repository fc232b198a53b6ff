package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;
import b.a.a.a.l;
import b.a.a.s.a_2;
import b.a.a.s.b_2;

/**
 * A JSON array request whose headers are only the Authorization header. Headers from the base
 * class are not merged in.
 */
class  AuthorizedJsonArrayRequest extends l {
    final MRTGActivity activity;

    AuthorizedJsonArrayRequest(MRTGActivity activity, int method, String url, JSONArray body, b_2<JSONArray> listener, a_2 errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    // Sends the stored session token as a bearer token.
    @Override
    public Map<String, String> getHeaders() {
        // Built on every call, so the token in use is the one stored at that moment.
        HashMap<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
