/*
 * Volley JSON-array request for the core SGNP fragment whose only change to JsonArrayRequest is an
 * Authorization header carrying the session token as a bearer credential.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class CoreSgnpFragmentRequest extends JsonArrayRequest {

    final CoreSgnpFragment fragment;

    CoreSgnpFragmentRequest(CoreSgnpFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The returned map replaces the request's headers, so Authorization is the only header
        // this request adds itself.
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
