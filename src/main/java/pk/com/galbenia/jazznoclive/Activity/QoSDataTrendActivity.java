/*
 * Shows the data trend report as a single 3G tab inside a ViewPager, with a toolbar titled for the
 * screen and a back listener built around this activity; the login check repeats on every resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import app.core.SessionManager;
import app.core.adapter.ReportPagerAdapter;

import pk.com.galbenia.jazznoclive.R;

public class QoSDataTrendActivity extends AppCompatActivity {
    SessionManager sessionManager;
    Toolbar toolbar;
    TabLayout tabLayout;

    /**
     * One page only, so no offscreen page limit is set; unlike the voice screen, an exception
     * during setup here propagates out of onCreate.
     */
    private void SetupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new QosTrendFragment(), "3G");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qos_data_trend);
        sessionManager = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("QoS - Data Trend");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new QoSTrendBackClickListener(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SetupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after the adapter is set, so the tab strip picks up the "3G" title.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.requireLogin();

    }
}
