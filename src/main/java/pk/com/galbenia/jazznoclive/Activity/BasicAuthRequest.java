/*
 * Sends a Volley JSON array GET request that carries an HTTP Basic Authorization header built in
 * getHeaders. Replies and failures go to the listeners given to the constructor.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.toolbox.JsonArrayRequest;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class BasicAuthRequest extends JsonArrayRequest {
    final LiveNARActivity activity;

    BasicAuthRequest(LiveNARActivity activity, String webUrl, Response.Listener listener, Response.ErrorListener errorListener) {
        super(webUrl, listener, errorListener);
        this.activity = activity;
    }


    
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // NO_WRAP keeps the Base64 text on one line, because a line break would split the header
        // value.
        String auth = "Basic "
                + android.util.Base64.encodeToString(("" ).getBytes(),
                android.util.Base64.NO_WRAP);
        headers.put("Authorization", auth);
        return headers;
    }
}
