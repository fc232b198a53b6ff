/*
 * Screen that takes a one-time code and registers the user: onCreate reads the cell number and
 * token from the starting intent, wires the verify button to OtpSubmitListener with the code
 * field, and starts a Volley queue. registerUser sends number, code and token as URL path segments
 * and gives OtpVerifyListener the private JazzNocLive preferences and the number.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

import pk.com.galbenia.jazznoclive.R;

public class OTPVerificationActivity extends AppCompatActivity {

    RequestQueue requestQueue;
    /**
     * Set once from the intent extras CellNo and Token; a missing extra leaves the field null, and
     * string concatenation then writes "null" into the URL.
     */
    String cellNo, token;

    final void registerUser(final String cellNo, String otp) {
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Please wait...", true);
        String url = AppUtils.getApiUrl() + "/otp/registernewuser/" + cellNo + "/" + otp + "/" + token;
        // Opened here so the response listener works on the same private preferences file,
        // JazzNocLive.
        final SharedPreferences sharedPreferences = getSharedPreferences("JazzNocLive", MODE_PRIVATE);

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url,
                    null, new OtpVerifyListener(OTPVerificationActivity.this,dialog,sharedPreferences,cellNo),
                    new OtpErrorListener2(OTPVerificationActivity.this,dialog));

            // 10-second timeout per attempt, at most two retries, with no growth in the timeout.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));

            requestQueue.add(jsonObjectRequest);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification);

        final Intent intent = getIntent();
        cellNo = intent.getStringExtra("CellNo");
        token = intent.getStringExtra("Token");

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppUtils.getCoconTypeface(this));

        TextView txtBody = (TextView) findViewById(R.id.txtBody);
        txtBody.setTypeface(AppUtils.getLatoTypeface(this));

        final EditText oTPInpt = (EditText) findViewById(R.id.txtOTP);
        oTPInpt.setTypeface(AppUtils.getLatoTypeface(this));
        oTPInpt.setFocusable(true);

        Button btOTPVer = (Button) findViewById(R.id.btOTPVer);
        btOTPVer.setTypeface(AppUtils.getLatoTypeface(this));
        btOTPVer.setEnabled(true);

        btOTPVer.setOnClickListener(new OtpSubmitListener(this,oTPInpt));

        // Created after the button listener is set; clicks arrive only after onCreate returns, so
        // registerUser finds the queue.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads of the queue started in onCreate.
        requestQueue.stop();
        super.onDestroy();
    }

}
