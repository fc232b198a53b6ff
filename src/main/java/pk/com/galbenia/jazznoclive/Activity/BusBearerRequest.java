/*
 * A Volley request for a JSON array that adds a bearer Authorization header. The token is read
 * from SessionManager each time Volley asks for headers, so it reflects the token stored at send
 * time. Responses and failures go to the listeners given to the constructor.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BusBearerRequest extends JsonArrayRequest {
    final FuelMonthlyReportFragment fragment;

    BusBearerRequest(FuelMonthlyReportFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    /** Passing some request headers
     **/
    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call, so the returned headers hold only the Authorization
        // entry.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SessionManager.getToken() );
        return headers;
    }
}
