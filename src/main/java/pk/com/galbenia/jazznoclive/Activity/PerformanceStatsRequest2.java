/*
 * A JSON-array Volley request for QosVoice3gDayFragment that adds an Authorization bearer header
 * built from SessionManager's stored token. Results and failures go to the listeners passed to the
 * constructor.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class  PerformanceStatsRequest2 extends JsonArrayRequest {
    final QosVoice3gDayFragment fragment;

    PerformanceStatsRequest2(QosVoice3gDayFragment fragment, int method, String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    // Sends the stored session token as a bearer token.
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap();
        // The header map is built afresh on each call, so it uses the token stored at the time
        // headers are requested.
        headers.put("Authorization", "Bearer " + SessionManager.getToken());
        return headers;
    }
}
