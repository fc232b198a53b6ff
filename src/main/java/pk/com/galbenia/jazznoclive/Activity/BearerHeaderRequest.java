/*
 * A Volley JSON-array request that adds the current session token as a bearer Authorization
 * header. Method, URL, body and both callbacks go unchanged to the base request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerHeaderRequest extends JsonArrayRequest {
    final QosVoiceTrend3gFragment owner;

    BearerHeaderRequest(QosVoiceTrend3gFragment owner, int method, String url, JSONArray object, Response.Listener listener, Response.ErrorListener errorResponse) {
        super(method,url,object,listener,errorResponse);
        this.owner = owner;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The token is read from SessionManager each time headers are requested, so a token
        // replaced after this request was built is still used. The map is built fresh rather than
        // added to the base class's headers.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
