/*
 * A JSON-array Volley request for the VSLA alarms report that adds the session's bearer token as
 * its Authorization header.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class ReportRequest extends JsonArrayRequest {
    final VslaAlarmsReportFragment fragment;

    ReportRequest(VslaAlarmsReportFragment fragment2, int Method, String Url, JSONArray Params, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(Method, Url, Params, listener, errorListener);
        this.fragment = fragment2;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
