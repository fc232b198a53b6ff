package pk.com.galbenia.jazznoclive.Activity;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Sends a Basic Authorization header instead of the session bearer token that the other requests
 * use.
 */
class SlaBasicAuthRequest extends b.a.a.a.l{
    SLADownSitesActivity activity;
    SlaBasicAuthRequest(SLADownSitesActivity activity, String url, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener){
        super(url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // NO_WRAP keeps the encoded value on one line, which a header value needs.
        params.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), Base64.NO_WRAP));
        return params;
    }
}
