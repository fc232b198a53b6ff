/*
 * Reports a failed login request to the user on LoginActivity. An HTTP 403 reply means the account
 * was not found or is inactive; anything else, including no reply at all, is shown as a network
 * error.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;


class  LoginErrorListener2 implements  Response.ErrorListener {
    final   LoginActivity activity;

     LoginErrorListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
            Toast.makeText(this.activity, "The user not found or not active", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity, "Network Error. Try later.", Toast.LENGTH_LONG).show();
        }
    }
}
