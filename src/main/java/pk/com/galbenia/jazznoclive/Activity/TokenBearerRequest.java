/*
 * Volley JSON-array request for CcmsAnalysisFragment that adds a bearer Authorization header built
 * from the session token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class TokenBearerRequest extends JsonArrayRequest {
    final CcmsAnalysisFragment owner;

    TokenBearerRequest(CcmsAnalysisFragment owner, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map holds just the Authorization header, built when Volley sends the request rather
        // than when it is constructed.
        Map<String, String> params = new HashMap<String, String>();

        params.put("Authorization", "Bearer "
                + SessionManager.getToken());

        return params;
    }
}
