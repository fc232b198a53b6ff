/*
 * Volley request for a JSON array that sends a bearer token taken from SessionManager. The token
 * is read when Volley asks for headers, not when the request is built.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.core.SessionManager;

class BearerAuthRequest3 extends JsonArrayRequest {

    CoreSgnpFragment fragment;

    BearerAuthRequest3(CoreSgnpFragment fragment, int method,
                       String url,
                       JSONArray jsonRequest,
                       Response.Listener<JSONArray> listener,
                       Response.ErrorListener errorListener) {

        super(method, url, jsonRequest, listener, errorListener);

         this.fragment = fragment;
     }

     @Override
     public Map<String, String> getHeaders() {
         // Each call builds a new map that holds only this header, so any header the superclass
         // would add is not sent.
         Map<String,String> headers = new HashMap<String, String>();
         headers.put("Authorization", "Bearer " + SessionManager.getToken());
         return headers;
     }

}
