/*
 * Volley JSON-array request that attaches a bearer token to each call it sends. The constructor
 * passes the method, URL, body and listeners unchanged to JsonArrayRequest. getHeaders then
 * supplies a single Authorization entry built from the token that SessionManager holds.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerRequest extends JsonArrayRequest {


    final VslaAlarmsTrendFragment owner;

    BearerRequest(VslaAlarmsTrendFragment owner, int method, String url, JSONArray jsonRequest,
                  Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {


        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call with only the Authorization entry. The token is read
        // when Volley asks for headers at send time, not when the request is constructed.
        Map<String, String> headers = new HashMap<String, String>();
        String auth = "Bearer " + SessionManager.getToken();
        headers.put("Authorization", auth);
        return headers;
    }
}
