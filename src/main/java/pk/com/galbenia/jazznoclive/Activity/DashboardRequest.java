/*
 * JSON-array request used by QosTrendFragment. Volley fetches headers per request, so the Bearer
 * Authorization header reads SessionManager.getToken() again on each call. All other arguments go
 * unchanged to JsonArrayRequest, and the fragment field is kept but not used.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class DashboardRequest extends JsonArrayRequest {
    final QosTrendFragment fragment;

    DashboardRequest(QosTrendFragment aThis, int i, String url2, JSONArray jSONArray, Response.Listener trafficStatsResponseListener, Response.ErrorListener fragmentErrorListener) {
        super(i, url2, jSONArray, trafficStatsResponseListener, fragmentErrorListener);
        this.fragment = aThis;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap();
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
