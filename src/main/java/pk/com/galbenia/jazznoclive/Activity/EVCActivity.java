/*
 * Screen with a toolbar and two swipeable tabs, a chart page and a report page, backed by a pager
 * adapter. The session object is created in onCreate and its login check runs again on every
 * resume.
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

public class EVCActivity extends AppCompatActivity {

    Toolbar toolbar;
    TabLayout tabLayout;
    SessionManager session;

    /**
     * Tab order follows the addFragment calls: "CHART" is at position 0 and "REPORT" at 1. A limit
     * of 1 keeps one neighbour alive, so with two pages neither is destroyed when switching tabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new EvcTrendFragment(), "CHART");
        adapter.addFragment(new EvcReportFragment(), "REPORT");

        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evc);
        session = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("EVC");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new BackClickListener5(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after the adapter is set, so the tabs are built from its two titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only once at creation.
        session.requireLogin();
    }
}
