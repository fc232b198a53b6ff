/*
 * Sends a Volley JSON-array request whose headers carry the session's bearer token, read from
 * SessionManager each time Volley asks for headers.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthJsonArrayRequest extends JsonArrayRequest {
    final MBUWiseFuelActivity activity;

    AuthJsonArrayRequest(MBUWiseFuelActivity mBUWiseFuelActivity, int i, String str, JSONArray jSONArray, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, jSONArray, listener, errorListener);
        this.activity = mBUWiseFuelActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map per call picks up the current token on every attempt, retries included; a
        // null token becomes the text "Bearer null".
        Map hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + SessionManager.getToken());
        return hashMap;
    }
}
