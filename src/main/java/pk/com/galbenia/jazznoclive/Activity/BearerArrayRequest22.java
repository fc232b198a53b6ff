/*
 * A Volley JSON-array request for a trend analysis fragment that sends the current session token
 * as a bearer credential on every call.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionManager;
import org.json.JSONArray;

class BearerArrayRequest22 extends JsonArrayRequest {
    final TrendAnalysisFragment owner;

    BearerArrayRequest22(TrendAnalysisFragment _f, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        owner = _f;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers =  new HashMap<>();
        // The map is rebuilt each time Volley asks for headers, so the token is read when the
        // request is sent, and only this one header is returned.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
