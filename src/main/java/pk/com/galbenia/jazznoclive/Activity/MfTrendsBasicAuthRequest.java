/*
 * GET request for a JSON array, used by the trends activity, that sends only a Basic Authorization
 * header. The header value is a fixed string encoded with Base64.NO_WRAP, which keeps the value on
 * one line as an HTTP header requires.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

class MfTrendsBasicAuthRequest extends JsonArrayRequest {
    final MFTrendsActivity activity;

    MfTrendsBasicAuthRequest(MFTrendsActivity activity, String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), Base64.NO_WRAP));
        return headers;
    }
}
