package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

/**
 * JSON array request used by QosVoice2GFragment that adds an Authorization header with the bearer
 * token from SessionManager. Everything else passes straight to JsonArrayRequest.
 */
class PerformanceBearerRequest2 extends JsonArrayRequest {
    final QosVoice2GFragment owner;

    PerformanceBearerRequest2(QosVoice2GFragment qosVoice2GFragment, int method, String url, JSONArray requestBody, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        owner = qosVoice2GFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Each call returns a new map holding only this header. The token is read when Volley
        // builds the headers, so a token refreshed after re-login is sent.
        HashMap params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
