/*
 * Request for the corporate complaints JSON array. It adds a Bearer Authorization header built
 * from SessionManager.getToken() each time Volley asks for headers. Method, URL, body and
 * listeners pass straight to JsonArrayRequest, and the fragment reference is stored but not read
 * here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class CorpComplaintsRequest extends JsonArrayRequest {
    final CcmsCorporateFragment fragment;

    CorpComplaintsRequest(CcmsCorporateFragment fragment, int i, String url, JSONArray jSONArray, Response.Listener pendingTicketsListener, Response.ErrorListener errorListener) {
        super(i, url, jSONArray, pendingTicketsListener, errorListener);
        this.fragment = fragment;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
