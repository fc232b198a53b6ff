/*
 * Volley JSON-array request that adds a bearer token; the constructor passes method, URL, body and
 * both listeners to JsonArrayRequest and keeps the owning TchReportFragment.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthJsonArrayRequest4 extends JsonArrayRequest {
    final TchReportFragment owner;

    AuthJsonArrayRequest4(TchReportFragment tchReportFragment, int i, String str, JSONArray jsonArray, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, jsonArray, listener, errorListener);
        this.owner = tchReportFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a new map on each call, so the token is read from SessionManager when Volley asks
        // for headers, not when the request is built.
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + SessionManager.getToken());
        return hashMap;
    }
}
