/*
 * A Volley JSON-array request used by QosTrendFragment that sends "Bearer " followed by
 * SessionManager.getToken() as the Authorization header. The constructor passes everything else to
 * JsonArrayRequest. The header map is rebuilt on each getHeaders call, so the current token is
 * used at send time.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class FragmentRequest extends JsonArrayRequest{
    QosTrendFragment fragment;
    FragmentRequest(QosTrendFragment fragment, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener){
        super(method, url, jsonRequest, listener, errorListener);
        this.fragment = fragment;
    }
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", "Bearer " + SessionManager.getToken());
        return params;
    }
}
