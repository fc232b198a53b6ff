/*
 * Request for SLADownSitesActivity that uses the URL-only JsonArrayRequest constructor. Its
 * getHeaders adds a Basic Authorization header whose value is encoded with android.util.Base64 on
 * each call. The activity reference is stored but not read.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

class SlaDownSitesRequest extends JsonArrayRequest {
    final SLADownSitesActivity activity;

    SlaDownSitesRequest(SLADownSitesActivity aThis, String url, Response.Listener fragmentResponseListener, Response.ErrorListener fragmentErrorListener) {
        super(url, fragmentResponseListener, fragmentErrorListener);
        this.activity = aThis;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap();
        params.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), 2));
        return params;
    }
}
