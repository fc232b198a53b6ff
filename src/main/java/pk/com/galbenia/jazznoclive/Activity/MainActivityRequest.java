/*
 * Volley JSON-array request for the main activity that attaches the stored session token as a
 * bearer Authorization header; the other arguments pass through to JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MainActivityRequest extends JsonArrayRequest {

    final MainActivity activity;

    MainActivityRequest(MainActivity activity,int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The token is fetched from SessionManager each time Volley asks for headers, not when the
        // request is constructed.
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
