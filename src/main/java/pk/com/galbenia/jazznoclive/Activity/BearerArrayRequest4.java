/*
 * A Volley JSON-array request for the analysis report fragment that carries the session token as a
 * bearer credential in its headers.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionManager;
import org.json.JSONArray;

class BearerArrayRequest4 extends JsonArrayRequest {
    final CcmsAnalysisReportFragment owner;

    BearerArrayRequest4(CcmsAnalysisReportFragment _f, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        owner = _f;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers =  new HashMap<>();
        // A fresh map is built on every call, so a token changed after construction is still
        // picked up when Volley sends the request.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
