package pk.com.galbenia.jazznoclive.Activity;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

class SlaEnvBasicAuthRequest extends b.a.a.a.l {
    final SLAEnvAlarmActivity activity;

    SlaEnvBasicAuthRequest(SLAEnvAlarmActivity activity, String url, b.a.a.s.b_2<JSONArray> listener, b.a.a.s.a_2 errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Sends a fixed Basic header built from a constant. It never reads the session token the
     * Bearer requests here use.
     */
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + Base64.encodeToString("".getBytes(), Base64.NO_WRAP));
        return headers;
    }
}
