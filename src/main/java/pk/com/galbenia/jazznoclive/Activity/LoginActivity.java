/*
 * Sign-in screen. onCreate restores the last username from the UserDetailPrefs preferences and
 * focuses the password field when a name was found. It passes both fields to LoginClickListener
 * and creates the Volley queue that both network methods use. requestToken POSTs the credentials
 * to the token endpoint under the base URL, with a progress dialog and a retry policy.
 * fetchUserDetails GETs the user's record under the API URL, with no dialog and Volley's default
 * retry policy. Both methods are visible to the package and need the queue from onCreate;
 * onDestroy stops that queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class LoginActivity extends AppCompatActivity {

    RequestQueue requestQueue;
    SessionManager helper;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        helper = new SessionManager(getApplicationContext());

        // font setup
        TextView labelTitle = (TextView) findViewById((R.id.txtTitle));
        labelTitle.setTypeface(AppUtils.getCoconTypeface(this));

        // set up shared preferences
        EditText txtUserID = (EditText) findViewById(R.id.txtUserID);
        final EditText txtPassword = (EditText) findViewById(R.id.txtPassword);

        // MODE_PRIVATE limits the preferences file to this app. With key "username" and default
        // "", a first launch shows an empty user field.
        prefs = getSharedPreferences("UserDetailPrefs", Context.MODE_PRIVATE);

        String username = prefs.getString("username", "");
        txtUserID.setText(username);

        // An empty or missing saved name leaves focus where the layout puts it.
        if (!username.isEmpty()) {
            txtPassword.requestFocus();
        }
        // register login button click event listener
        Button btnLogin = (Button) findViewById(R.id.btLogin);
        btnLogin.setOnClickListener(new LoginClickListener(this, txtUserID, txtPassword));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is assigned last in onCreate, so it is still null if creation stopped
        // before that line.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    final void requestToken(final String username, final String password) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Signing ...");
        // Shown before the request is built, so the catch below has a dialog to dismiss.
        progressDialog.show();

        try {
            String loginUrl = AppUtils.getBaseUrl() + "/token";
            // The JSON body is null; username and password go to LoginRequest as separate
            // arguments, and the response listener also gets the username.
            Request<JSONObject> request = new LoginRequest(
                    this, Request.Method.POST,
                    loginUrl,
                    null,
                    new LoginResponseListener(this, progressDialog, username),
                    new LoginErrorListener(this, progressDialog),
                    username,
                    password
            );

            // 10 s first timeout with at most 2 retries. The multiplier 1 makes Volley double the
            // timeout on each retry, so the attempts wait 10 s, 20 s and 40 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    final void fetchUserDetails(final String username, final String password, final String token) {
        try {
            // The username goes into the path unchanged, so "user1" gives /users/user1 under the
            // API URL.
            String getUserUrl = AppUtils.getApiUrl() + "/users/" + username;
            AuthObjectRequest userRequest = new AuthObjectRequest(
                    this,
                    Request.Method.GET,
                    getUserUrl,
                    null,
                    new LoginResponseListener2(this, username, password, token),
                    new LoginErrorListener2(this),
                    password
            );

            // No retry policy is set here, so Volley's default timeout and retry count apply.
            requestQueue.add(userRequest);
        }
        catch (Exception e) {
            // Only errors while building or queueing land here; no dialog was shown for this
            // request, so none is dismissed.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
