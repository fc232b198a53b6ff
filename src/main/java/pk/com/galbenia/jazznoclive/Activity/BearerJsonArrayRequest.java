/*
 * Extends Volley's JsonArrayRequest to send a bearer token: getHeaders returns a new map holding
 * only an Authorization header, built as "Bearer " followed by the session token.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerJsonArrayRequest extends JsonArrayRequest {
    final SdTrendFragment owner;

    BearerJsonArrayRequest(SdTrendFragment owner, int post, String url, JSONArray o, Response.Listener cb, Response.ErrorListener ceb) {
        super(post, url, o, cb, ceb);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        // The token is read each time Volley asks for headers, not when the request is
        // constructed.
        String token = "Bearer " + SessionManager.getToken();
        params.put("Authorization", token);
        return params;
    }
}
