/*
 * JSON-array request for FragmentBusVeonProcss that attaches a bearer token. Its arguments go
 * unchanged to JsonArrayRequest, and getHeaders returns a single Authorization header built from
 * SessionManager's token when the request is sent.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class ProcssBearerRequest extends JsonArrayRequest {

    final FragmentBusVeonProcss owner;

    ProcssBearerRequest(FragmentBusVeonProcss owner, int method, String url, JSONArray jsonRequest,
                        Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {


        super(method, url, jsonRequest, listener, errorListener);
        this.owner = owner;
    }


    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so Authorization is the only header this request
        // supplies.
        Map<String, String> headers = new HashMap<>();
        String auth = "Bearer " + SessionManager.getToken();
        headers.put("Authorization", auth);
        return headers;
    }
}
