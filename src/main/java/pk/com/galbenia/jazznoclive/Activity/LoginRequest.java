/*
 * Sends a sign-in request whose body is a URL-encoded password-grant form built from the stored
 * username and password, not the JSON object passed to the constructor. The response still arrives
 * as a JSON object through the listeners given to the constructor.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Object request that posts the credentials to /token as an OAuth password-grant form.
 */
class LoginRequest extends JsonObjectRequest {
    final LoginActivity activity;
    final String username;
    final String password;

    LoginRequest(LoginActivity a, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String username, String password) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = a;
        this.username = username;
        this.password = password;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        try {
            // URLEncoder escapes reserved characters, so a password like a&b=c goes out as
            // a%26b%3Dc and cannot split the form fields.
            String body = "grant_type=password&username=" + URLEncoder.encode(this.username, "UTF-8")
                    + "&password=" + URLEncoder.encode(this.password, "UTF-8");
            return body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
