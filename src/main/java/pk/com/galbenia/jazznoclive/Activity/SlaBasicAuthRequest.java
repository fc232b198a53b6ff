/*
 * A Volley GET request for SLADownSitesActivity that sends a Basic Authorization header in place
 * of the bearer token used by the other request classes. The superclass constructor without a
 * method argument makes it a GET with no body.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

class SlaBasicAuthRequest extends JsonArrayRequest{
    SLADownSitesActivity activity;
    SlaBasicAuthRequest(SLADownSitesActivity activity, String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener){
        super(url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // NO_WRAP keeps the Base64 text on one line, since a line break inside a header value
        // would split it.
        params.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), Base64.NO_WRAP));
        return params;
    }
}
