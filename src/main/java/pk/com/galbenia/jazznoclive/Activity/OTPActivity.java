/*
 * Phone-number entry screen: onCreate styles the text, hooks the submit button to
 * OtpSubmitClickListener with the number field, asks through PermissionActivity for fine-location
 * and SMS permissions, and starts a Volley queue. requestValidation sends the number to the OTP
 * validation endpoint and gives OtpResponseListener the loading dialog and the number.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;

import pk.com.galbenia.jazznoclive.R;

public class OTPActivity extends PermissionActivity {

    RequestQueue requestQueue;

    private void applyFadeTransition() {
        // Window enter transitions exist only from API 21 (Lollipop), so older devices open with
        // the default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = (Fade) TransitionInflater.from(this).inflateTransition(R.transition.activity_fade);
            getWindow().setEnterTransition(fade);
        }
    }

    void requestValidation(final String cellNo) {
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Please wait...", true);
        String url = AppUtils.getApiUrl() + "/otp/ValidateNewCellNo/" + cellNo;

        try {
            // Method 0 is GET with no body; the 10-second, two-retry policy below applies.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url,
                    null, new OtpResponseListener(OTPActivity.this, dialog, cellNo),
                    new OtpErrorListener(OTPActivity.this, dialog));

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));

            requestQueue.add(jsonObjectRequest);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        Toast.makeText(getApplicationContext(), "Permissions granted", Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        applyFadeTransition();

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setTypeface(AppUtils.getCoconTypeface(this));

        TextView txtBody = (TextView) findViewById(R.id.txtBody);
        txtBody.setTypeface(AppUtils.getLatoTypeface(this));

        final TextView cellInpt = (TextView) findViewById(R.id.txtCellNo);

        Button btntrg = (Button) findViewById(R.id.btOTPReq);
        btntrg.setTypeface(AppUtils.getLatoTypeface(this));

        btntrg.setOnClickListener(new OtpSubmitClickListener(this,cellInpt));

        // The request code 10 and the message resource are handed to PermissionActivity's check.
        checkAndRequestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS}, R.string.msg, 10);

        // Created after the click listener is set; clicks are dispatched on the main thread only
        // after onCreate returns, so requestValidation finds the queue in place.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();
    }



}
