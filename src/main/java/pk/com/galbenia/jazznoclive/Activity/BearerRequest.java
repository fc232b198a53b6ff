package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerRequest extends b.a.a.a.l {


    final VslaAlarmsTrendFragment owner;

    BearerRequest(VslaAlarmsTrendFragment owner, int method, String url, JSONArray jsonRequest,
                  b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {


        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Only the Authorization header is returned, carrying SessionManager's current token. It is
     * read anew each time headers are requested.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        String auth = "Bearer " + SessionManager.getToken();
        headers.put("Authorization", auth);
        return headers;
    }
}
