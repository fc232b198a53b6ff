/*
 * Volley JSON-array request for the bus traffic fragment that adds the session's bearer token; the
 * constructor hands everything except the fragment straight to JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BusTrafficRequest extends JsonArrayRequest {

    final FragmentBusVeonTraffic fragment;

    BusTrafficRequest(FragmentBusVeonTraffic fragment,int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley calls getHeaders while sending, so the token is read from SessionManager for each
        // request; the fresh map holds only the Authorization header.
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
