/*
 * Volley JSON-array request that adds a bearer token from the session manager to its headers. The
 * fragment passed in is kept in a field, and everything else about the request is left to
 * JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthorizedJsonRequest2 extends JsonArrayRequest
{
    final CoreCtxFragment fragment;
    AuthorizedJsonRequest2(CoreCtxFragment fragment, int method, String URL, JSONArray jsonRequest, Response.Listener<JSONArray> listener,Response.ErrorListener errorListener)
    {
        super(method, URL, jsonRequest, listener,errorListener);
        this.fragment = fragment;

    }

    /** Passing some request headers */
    @Override
    public Map<String,String> getHeaders() {
        // A new map is built on each call, so the token is read whenever Volley asks for headers
        // rather than when the request is built, and Authorization is the only header this class
        // supplies.
        HashMap<String, String> headers = new HashMap<String, String>();
        String optauth = SessionManager.getToken();
        String authorization = "Bearer " + optauth;
        headers.put("Authorization",authorization);
        return headers;
    }
}
