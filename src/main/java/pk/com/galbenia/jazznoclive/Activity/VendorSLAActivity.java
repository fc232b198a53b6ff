/*
 * A menu screen for vendor SLA reports. Two rows open the down-sites screen and the alarms screen
 * through their click listeners, and the two titles use the Lato typeface from AppUtils.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class VendorSLAActivity extends AppCompatActivity {

    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_sla);
        // Created in onCreate so that onResume can use it.
        session = new SessionManager(getApplicationContext());

        TextView title1 = findViewById(R.id.txtDS);
        TextView title2 = findViewById(R.id.txtEAS);

        title1.setTypeface(AppUtils.getLatoTypeface(this));
        title2.setTypeface(AppUtils.getLatoTypeface(this));

        RelativeLayout r1 = findViewById(R.id.down_sites);
        r1.setOnClickListener(new OpenVendorSlaDownSitesListener(this));
        RelativeLayout r2 = findViewById(R.id.eas);
        r2.setOnClickListener(new OpenVendorSlaAlarmsListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, including a return from a child screen, not only
        // when the screen is created.
        session.requireLogin();
    }
}
