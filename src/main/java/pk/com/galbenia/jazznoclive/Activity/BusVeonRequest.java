/*
 * A Volley request whose body and response are JSON arrays and which sends the session token as a
 * bearer Authorization header. Method, URL, body and both listeners go straight to
 * JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BusVeonRequest extends JsonArrayRequest {
    final FragmentBusVeonActUser user;

    BusVeonRequest(FragmentBusVeonActUser user2, int Method, String Url, JSONArray Params,
                          Response.Listener<JSONArray> listener,
                          Response.ErrorListener errorListener) {
        super(Method, Url, Params, listener, errorListener);
        this.user = user2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
