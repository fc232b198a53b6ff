/*
 * A Volley request for CoreCtxFragment that expects a JSON array and sends the session token as
 * bearer authorization. Parsing results and failures go to the listeners given at construction.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class  CoreRequest extends JsonArrayRequest {
    final  CoreCtxFragment fragment;

    CoreRequest(CoreCtxFragment fragment, int method, String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    // Sends the stored session token as a bearer token.
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap();
        // The token is reread each time headers are requested, and the returned map holds only
        // Authorization.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
