/*
 * A JSON-array Volley request that attaches the session's bearer token to every call. Apart from
 * the headers, it sends and parses exactly as JsonArrayRequest does.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class AuthJsonRequest extends JsonArrayRequest
    {
        final QosData3gBiFragment activity;
        AuthJsonRequest(QosData3gBiFragment activity,
                        int method, String url, JSONArray jsonArrayRequest, Response.Listener<JSONArray> response, Response.ErrorListener errorListener
        )
        {
            super(method, url, jsonArrayRequest, response, errorListener);
            this.activity = activity;
        }

        @Override
        public Map<String, String> getHeaders()
        {
            // Builds a fresh map instead of extending the parent's headers, so Authorization is
            // the only header this request adds.
            Map<String, String> headers = new HashMap<String, String>();
            // Reads the token at send time, so a request that is retried picks up whatever token
            // SessionManager holds at that moment.
            headers.put("Authorization", "Bearer " + SessionManager.getToken());
            return headers;
        }
    }
