/*
 * JSON-array request for NarPriorityFragment that sends, as its only header, an Authorization
 * bearer header built from SessionManager's static token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerArrayRequest2 extends JsonArrayRequest {
    final NarPriorityFragment owner;

    BearerArrayRequest2(NarPriorityFragment owner, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so each attempt Volley makes carries the token current
        // at that moment.
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
