/*
 * A JSON-array Volley request for the MRTG screen that sends the session bearer token as its
 * Authorization header.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class MrtgRequest extends JsonArrayRequest {
    final MRTGActivity activity;

    MrtgRequest(MRTGActivity activity2, int Method, String Url, JSONArray Params, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(Method, Url, Params, listener, errorListener);
        this.activity = activity2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
