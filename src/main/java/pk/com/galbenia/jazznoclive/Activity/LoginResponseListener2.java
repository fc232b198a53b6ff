/*
 * Completes a successful login. It reads the user's profile from the JSON reply, saves the user id
 * to preferences and the full session through the activity's helper, then starts MainActivity and
 * finishes LoginActivity.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;


class  LoginResponseListener2 implements Response.Listener<JSONObject> {
    final LoginActivity activity;
    final String userId;
    final String password;
    final String token;

    LoginResponseListener2(LoginActivity activity, String userId, String password, String token) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
        this.token = token;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String userName = response.getString("userName");
            String email = response.getString("email");
            // The value is discarded, but the call still requires cellNo to be in the reply. If it
            // is missing, a JSONException aborts the login before anything is saved.
            response.getString("cellNo");
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            // Clearing first means the committed preferences hold only username afterwards.
            editor.clear();
            editor.putString("username", this.userId);
            editor.commit();
            this.activity.helper.saveSession(this.userId, userName, email, this.password, this.token);
            Intent mainIntent = new Intent(this.activity, MainActivity.class);
            mainIntent.setFlags(67108864);
            this.activity.startActivity(mainIntent);
            this.activity.finish();
        } catch (JSONException ex) {
            Toast.makeText(this.activity, ex.getMessage(), 1).show();
        }
    }
}
