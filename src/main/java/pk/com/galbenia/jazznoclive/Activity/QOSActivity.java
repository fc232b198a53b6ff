/*
 * Menu screen for QoS reports: sets the Lato typeface on three captions and turns the Voice, Data
 * and Trend tiles into buttons, each with a listener built around this activity. A login check
 * runs every time the screen resumes.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;

import pk.com.galbenia.jazznoclive.R;

public class QOSActivity extends AppCompatActivity {
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qos);

        // Kept as a field because onResume reuses it for the login check.
        sessionManager = new SessionManager(getApplicationContext());
        TextView vPerform = (TextView) findViewById(R.id.txtVPerform);
        TextView dPerform = (TextView) findViewById(R.id.txtDPerform);
        TextView trend = (TextView) findViewById(R.id.txtTrend);
        vPerform.setTypeface(AppUtils.getLatoTypeface(this));
        dPerform.setTypeface(AppUtils.getLatoTypeface(this));
        trend.setTypeface(AppUtils.getLatoTypeface(this));
        RelativeLayout voice = (RelativeLayout) findViewById(R.id.Voice);
        voice.setOnClickListener(new VoiceClickListener(this));

        RelativeLayout data = (RelativeLayout) findViewById(R.id.Data);
        data.setOnClickListener(new OpenQosDataListener(this));
        RelativeLayout trendlayout = (RelativeLayout) findViewById(R.id.Trend);
        trendlayout.setOnClickListener(new OpenQosTrendListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first creation, so the check repeats
        // after the user comes back from another screen or app.
        sessionManager.requireLogin();

    }
}
