/*
 * Hosts the SLA alarms reports as two tabs, Report and Trend, in a ViewPager under a toolbar whose
 * navigation button is handled by VendorSLAAlarmsBackListener. onCreate sets up the toolbar, fills
 * the pager and then binds the tabs; onResume checks the login each time.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import app.core.SessionManager;
import app.core.adapter.ReportPagerAdapter;
import pk.com.galbenia.jazznoclive.R;

public class VendorSLAAlarmsActivity extends AppCompatActivity {

    SessionManager session;

    Toolbar toolbar;

    private void setupPager(ViewPager pager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new VslaAlarmsReportFragment(), "Report");
        adapter.addFragment(new VslaAlarmsTrendFragment(), "Trend");
        // A limit of 1 keeps the neighbour of the visible page alive, so with two pages both stay
        // created and neither one is rebuilt when the tab changes.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
    }

    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_sla_alarms);
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SLA - EAS");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new VendorSLAAlarmsBackListener(this));

        ViewPager viewPager = findViewById(R.id.viewpager);
        setupPager(viewPager);
        tabs = findViewById(R.id.tabs);
        // Bound after the adapter is set, because the tabs take their titles from the pager's
        // adapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        session.requireLogin();
    }
}
