/*
 * Request that NocPerformanceFragment.loadData queues for its statistics endpoints. The reply is
 * parsed as a JSON array. The only header sent is a bearer Authorization header, rebuilt from
 * SessionManager's current token each time Volley asks for headers, so a changed token is picked
 * up on retries too.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class PerformanceStatsRequest extends JsonArrayRequest {
    final NocPerformanceFragment fragment;

    PerformanceStatsRequest(NocPerformanceFragment fragment, int method, String url, JSONArray jsonRequest,
                         Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String token = SessionManager.getToken();
        headers.put("Authorization", "Bearer " + token);

        return headers;
    }
}
