/*
 * Builds a Volley request that expects a JSON array back and attaches the session token as a
 * bearer Authorization header. The fragment passed in is kept in a field next to the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthorizedRequest extends JsonArrayRequest{
    final FragmentBusVeonSucess successFragment;
    AuthorizedRequest(FragmentBusVeonSucess successFragment,int method, String url, JSONArray requestBody, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method,  url, requestBody, listener, errorListener);
        this.successFragment = successFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String>  headers = new HashMap<String,String>();
        // The token is read each time Volley asks for headers, not when the request is built. The
        // map is created fresh and super is not called, so this header is the only one returned.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
