/*
 * A Volley JSON array request for MBUWiseSLAActivity whose only change is its headers. Each
 * getHeaders call returns an Authorization bearer header built from SessionManager.getToken().
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MbuAuthRequest extends JsonArrayRequest {
    final MBUWiseSLAActivity activity;
    MbuAuthRequest(MBUWiseSLAActivity activity, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() {



        // A fresh map replaces the default headers, so this bearer header is the only one sent
        // from here. The token is read each time Volley asks for headers, not when the request is
        // built.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
