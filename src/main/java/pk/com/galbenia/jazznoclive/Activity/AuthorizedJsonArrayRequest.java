/*
 * A Volley request for MRTGActivity that expects a JSON array and attaches the session token to
 * every call. The listeners passed to the constructor receive the parsed array or the failure.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class  AuthorizedJsonArrayRequest extends JsonArrayRequest {
    final MRTGActivity activity;

    AuthorizedJsonArrayRequest(MRTGActivity activity, int method, String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.activity = activity;
    }

    // Sends the stored session token as a bearer token.
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap();
        // The map is built afresh on each call and the token is read at that moment. The returned
        // map holds only this one header.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
