/*
 * Hosts the down-sites SLA reports as two tabs, Report and Trend (SdTrendFragment), in a ViewPager
 * under a toolbar whose navigation button is handled by VendorSLADownSitesBackListener. onCreate
 * sets up the toolbar, fills the pager and then binds the tabs; onResume checks the login each
 * time.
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

public class VendorSLADownSitesActivity extends AppCompatActivity {

    SessionManager session;

    Toolbar toolbar;

    private void setupPager(ViewPager pager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new VendorSlaDownFragment(), "Report");
        adapter.addFragment(new SdTrendFragment(), "Trend");
        // A limit of 1 also creates the Trend page's view while Report is showing, so
        // SdTrendFragment's first data load starts as soon as this screen opens.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
    }

    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_sladown_sites);
        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SLA - Down Sites");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new VendorSLADownSitesBackListener(this));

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
