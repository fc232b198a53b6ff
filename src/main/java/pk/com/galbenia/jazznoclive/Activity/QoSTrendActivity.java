/*
 * Menu for the trend reports: applies the Lato typeface to two captions and makes the VoiceTrend
 * and DataTrend tiles clickable, each with a listener holding this activity. Login is rechecked on
 * each resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;

import pk.com.galbenia.jazznoclive.R;

public class QoSTrendActivity extends AppCompatActivity {
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qo_strend);

        // Held in a field so onResume can reuse the same instance.
        sessionManager = new SessionManager(getApplicationContext());
        TextView vPerform = (TextView) findViewById(R.id.txtVPerform);
        TextView dPerform = (TextView) findViewById(R.id.txtDPerform);
        vPerform.setTypeface(AppUtils.getLatoTypeface(this));
        dPerform.setTypeface(AppUtils.getLatoTypeface(this));
        RelativeLayout voicetrend = (RelativeLayout) findViewById(R.id.VoiceTrend);
        voicetrend.setOnClickListener(new QoSTrendClickListener(this));
        RelativeLayout datatrend = (RelativeLayout) findViewById(R.id.DataTrend);
        datatrend.setOnClickListener(new OpenDataTrendListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so the check also runs when the user returns to
        // this screen.
        sessionManager.requireLogin();
    }
}
