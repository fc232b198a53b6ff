/*
 * A JSON array request for the NAR fragment that sends the session token as an Authorization
 * Bearer header.
 */
package pk.com.galbenia.jazznoclive.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import app.core.SessionManager;

class BearerArrayRequest3
        extends JsonArrayRequest {
    BearerArrayRequest3(final NarRbuFragment fragment, final int method, final String url, final JSONArray jsonRequest, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built and returned, so Authorization is the only header this request
        // supplies; the token is fetched from SessionManager each time headers are requested, not
        // when the request is built.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }

    final  NarRbuFragment fragment;
}
