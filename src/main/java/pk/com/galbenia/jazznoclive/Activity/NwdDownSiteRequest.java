/*
 * JSON array request for the down-site trend activity whose headers contain only a bearer
 * Authorization header. The token is read from SessionManager each time Volley asks for headers,
 * so the request carries the token that is current when it is sent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class NwdDownSiteRequest extends JsonArrayRequest {

    final NwdDownSiteTrendActivity activity;

    NwdDownSiteRequest(NwdDownSiteTrendActivity activity, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String token = SessionManager.getToken();
        headers.put("Authorization", "Bearer " + token);

        return headers;
    }
}
