/*
 * A Volley JSON-array request whose only extra behaviour is a bearer Authorization header built
 * from SessionManager's token. The method, URL, optional body and listeners pass straight to
 * JsonArrayRequest. It keeps the MFS_SuccRateActivity passed in, but the code here does not read
 * it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class SuccRateTokenRequest extends JsonArrayRequest {
    private MFS_SuccRateActivity activity;

    SuccRateTokenRequest(MFS_SuccRateActivity activity, int method, String url, JSONArray jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
