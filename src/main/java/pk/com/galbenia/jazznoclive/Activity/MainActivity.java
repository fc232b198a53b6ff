/*
 * Home screen whose six tiles each open another screen, with a confirmation dialog before the back
 * key leaves. On creation it applies a font to six captions and requests location and SMS
 * permission when location is not yet granted. It then wires the tiles and fetches the user's
 * rights, storing the adop and brm flags through AppUtils. On each resume it requires login and
 * registers the receiver field for two local broadcast actions; onPause unregisters it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.content.ContextCompat;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import pk.com.galbenia.jazznoclive.R;

public class MainActivity extends AppCompatActivity {
    SessionManager sessionManager;
    private BroadcastReceiver receiver;

    /**
     * The fade enter transition exists only from Lollipop on; older versions open the screen
     * without it.
     */
    private void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = (Fade) TransitionInflater.from(this).inflateTransition(R.transition.activity_fade);
            getWindow().setEnterTransition(fade);
        }
    }

    /**
     * Builds a new queue for this single request. The response sets the adop flag and then the brm
     * flag in AppUtils. Network errors reach the empty error listener, so the flags are left
     * unchanged.
     */
    private void loadUserRights(final String userId) {
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.start();
            final String url = AppUtils.getApiUrl() + "/users/rights/" + userId;

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(final JSONObject response) {

                            try {
                                // The flags are set one after the other. If brm is missing, adop
                                // has already been stored before the exception is thrown.
                                AppUtils.setisAdop(response.getBoolean("adop"));
                                AppUtils.setIsBrm(response.getBoolean("brm"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(final VolleyError error) {
                        }
                    }
            );
            requestQueue.add(jsonObjectRequest);
        } catch (Exception ex) {
            Toast.makeText(MainActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Inside the anonymous listener a plain super would refer to the
                        // listener's own superclass. MainActivity.super reaches the activity's
                        // default back handling, which closes the screen.
                        MainActivity.super.onBackPressed();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Pressing Yes closes the screen, while No only dismisses the dialog.
        builder.setMessage("Are you sure to exit?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTransitions();
        setContentView(R.layout.activity_main);
        sessionManager = new SessionManager(this.getApplicationContext());
        final TextView txtOS, txtQOS, txtCCMS, txtVSLA, txtLiveNetwork, txtNMS;
        txtOS = (TextView) findViewById(R.id.txtOS);
        txtQOS = (TextView) findViewById(R.id.txtQoS);
        txtCCMS = (TextView) findViewById(R.id.txtCCMS);
        txtVSLA = (TextView) findViewById(R.id.txtVSLA);
        txtLiveNetwork = (TextView) findViewById(R.id.txtLiveNetwork);
        txtNMS = (TextView) findViewById(R.id.txtNMS);

        // The typeface is fetched once for each caption, and all six captions use the same font.
        txtOS.setTypeface(AppUtils.getLatoTypeface(this));
        txtQOS.setTypeface(AppUtils.getLatoTypeface(this));
        txtCCMS.setTypeface(AppUtils.getLatoTypeface(this));
        txtVSLA.setTypeface(AppUtils.getLatoTypeface(this));
        txtLiveNetwork.setTypeface(AppUtils.getLatoTypeface(this));
        txtNMS.setTypeface(AppUtils.getLatoTypeface(this));

        // Runtime permission requests exist from API 23. Location and SMS are asked for in one
        // request with code 200, only when the location check fails.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.SEND_SMS}, 200);
            }
        }
        // Any exception in this block is swallowed. Tiles after the failing step stay unwired, and
        // the rights are not loaded.
        try {
            RelativeLayout btnCat1, btnCat2, btnCat3, btnCat4, btnCat5, btnCat6;
            btnCat1 = (RelativeLayout) findViewById(R.id.Cat1);
            btnCat1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, OprSupportActivity.class));
                }
            });

            btnCat2 = (RelativeLayout) findViewById(R.id.Cat2);
            btnCat2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, QOSActivity.class));
                }
            });

            btnCat3 = (RelativeLayout) findViewById(R.id.Cat3);
            btnCat3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, CCMS_AnalysisReportActivity.class));
                }
            });

            btnCat4 = (RelativeLayout) findViewById(R.id.Cat4);
            btnCat4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, VendorSLAActivity.class));
                }
            });

            btnCat5 = (RelativeLayout) findViewById(R.id.Cat5);
            btnCat5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, LiveNetworkActivity.class));
                }
            });

            btnCat6 = (RelativeLayout) findViewById(R.id.Cat6);
            btnCat6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, NetworkControlActivity.class));
                }
            });
            // This runs after all six tiles are wired, so a failure here leaves the navigation
            // working.
            loadUserRights(SessionManager.getUserId());
        } catch (Exception e) {

        }
    }

    // Receiver might be registered only when app is in foreground.
    @Override
    protected void onPause() {
        // This pairs with the registration in onResume. It removes the receiver from both action
        // filters at once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.requireLogin();
        // The same receiver is registered once for each action, so it hears both
        // registrationComplete and pushNotification broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("registrationComplete"));

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("pushNotification"));

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
