/*
 * A JSON-array Volley request for the corporate TT detail call that adds a bearer Authorization
 * header built from the session token. Everything else is handled by JsonArrayRequest.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class CorpTTDetailRequest extends JsonArrayRequest {
    final CCMSCorpTTDetailActivity activity;

    /**
     * The listener is a raw Response.Listener, so the compiler does not check that the response
     * handler accepts a JSONArray.
     */
    CorpTTDetailRequest(CCMSCorpTTDetailActivity activity2, int serviceCall, String apiUrl, JSONArray ccmsReportParams, Response.Listener listener, Response.ErrorListener errorListener) {
        super(serviceCall, apiUrl, ccmsReportParams, listener, errorListener);
        this.activity = activity2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
