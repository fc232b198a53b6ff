package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;
import b.a.a.a.l;
import b.a.a.s.a_2;
import b.a.a.s.b_2;

/**
 * A JSON array request whose headers are replaced by only the Authorization header.
 */
class  ZeRequest extends l {
   final  VslaAlarmsTrendFragment fragment;

     ZeRequest(VslaAlarmsTrendFragment fragment, int method, String url, JSONArray body, b_2<JSONArray> listener, a_2 errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    // Sends the stored session token as a bearer token.
    @Override
    public Map<String, String> getHeaders() {
        // A new map on each call, so the current stored token is sent.
        HashMap<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
