/*
 * Hosts a toolbar with an up button and a ViewPager through ReportPagerAdapter. The pager holds a
 * TchDashboardFragment titled "DASHBOARD" and a TchReportFragment titled "% AVAIL." as tabs.
 * session.requireLogin() is called on every resume.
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

/**
 * This class shows the TCH availability Dashboard.
 */
public class TCHActivity extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    SessionManager session;

    private void setupViewPager(ViewPager viewPager) {
        // Uses this activity's support fragment manager. Tab order follows the order of the
        // addFragment calls.
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TchDashboardFragment(), "DASHBOARD");
        adapter.addFragment(new TchReportFragment(), "% AVAIL.");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tch);

        session = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("TCH Availability");
        // setSupportActionBar must come first; otherwise getSupportActionBar() would not return
        // this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener7(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs are built from the pager's adapter, so setupViewPager must run before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        session.requireLogin();
    }
}
