package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class ProcssBearerRequest extends b.a.a.a.l {

    final FragmentBusVeonProcss owner;

    ProcssBearerRequest(FragmentBusVeonProcss owner, int method, String url, JSONArray jsonRequest,
                        b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {


        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }


    /**
     * The map is rebuilt on every call, so each send carries the token SessionManager holds at
     * that moment as a Bearer Authorization header.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String auth = "Bearer " + SessionManager.getToken();
        headers.put("Authorization", auth);
        return headers;
    }
}
