/*
 * Volley request for a JSON array response that adds a bearer Authorization header taken from the
 * session.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BusVeonAuthRequest extends JsonArrayRequest {
    final FragmentBusVeonDownload fragment;

    BusVeonAuthRequest(FragmentBusVeonDownload fragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The token is looked up each time Volley asks for headers, so the current session value
        // is sent; a null token becomes the text Bearer null.
        String authToken = SessionManager.getToken();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + authToken);
        return headers;
    }
}
