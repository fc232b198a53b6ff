/*
 * A Volley JSON-array request that adds one bearer Authorization header taken from
 * SessionManager's token. All other arguments go straight to JsonArrayRequest. The stored
 * QosVoiceTrend3gFragment is kept but not read by the code here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class TokenJsonArrayRequest extends JsonArrayRequest {
    private QosVoiceTrend3gFragment fragment;

    TokenJsonArrayRequest(QosVoiceTrend3gFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
