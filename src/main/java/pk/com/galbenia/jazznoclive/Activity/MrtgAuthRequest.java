/*
 * JSON array request for the MRTG screen that adds a bearer Authorization header built from the
 * session token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MrtgAuthRequest extends JsonArrayRequest {
    final MRTGActivity activity;

    MrtgAuthRequest(MRTGActivity activity, int method, String url, JSONArray requestBody, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Fetched when Volley builds the outgoing headers, so the value in the session at send
        // time is used; the map holds only this one header.
        String authToken = SessionManager.getToken();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + authToken);
        return headers;
    }
}
