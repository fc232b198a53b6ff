/*
 * A Volley JSON array request whose headers are replaced by a single Authorization header that
 * carries the session's bearer token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MfsAuthJsonArrayRequest extends JsonArrayRequest {
    final MFS_SuccRateActivity activity;

    MfsAuthJsonArrayRequest(MFS_SuccRateActivity activity, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the token is read when the request is sent, and no
        // headers from the superclass are merged in.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
