/*
 * Volley JSON-array request whose getHeaders sends a single Authorization header, built as "Bearer
 * " plus SessionManager.getToken().
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * Request for QosData3gDayFragment that sends the session token as a Bearer Authorization header.
 */
class AuthJsonArrayRequest2 extends JsonArrayRequest {
    private final QosData3gDayFragment fragment;

    AuthJsonArrayRequest2(QosData3gDayFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map is rebuilt on each call, so each attempt reads the token current at that moment.
        // Only this one header is returned. If getToken returns null, string concatenation makes
        // the header read "Bearer null".
        Map<String,String> params = new HashMap<>();
        params.put("Authorization","Bearer "+ SessionManager.getToken());
        return params;
    }
}
