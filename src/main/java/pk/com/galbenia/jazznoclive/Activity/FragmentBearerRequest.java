/*
 * JSON array request for the trend analysis fragment that sends only a bearer Authorization
 * header. getHeaders reads the token from SessionManager when Volley builds the headers, not when
 * the request object is created. So the request carries whatever token is current when it is sent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class FragmentBearerRequest extends JsonArrayRequest {
    final TrendAnalysisFragment fragment;

    FragmentBearerRequest(TrendAnalysisFragment fragment, int method, String url, JSONArray jsonRequest,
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
