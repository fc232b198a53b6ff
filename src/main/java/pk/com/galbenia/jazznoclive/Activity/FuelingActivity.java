/*
 * Hosts the fueling screens: a toolbar with an up arrow, and a two-tab ViewPager that holds a
 * chart fragment and the monthly report fragment. The login check runs on every resume, after
 * onCreate has built the pager.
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

public class FuelingActivity extends AppCompatActivity {

    SessionManager session;
    Toolbar toolbar;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fueling);

        session = new SessionManager(getApplicationContext());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("FUELING");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FuelingBackClickListener(this));

        ViewPager viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs each time the screen comes back to the foreground, not only when it is first
        // created.
        session.requireLogin();

    }

    private void setupViewPager(ViewPager viewPager1) {
        ReportPagerAdapter reportPagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());

        FuelChartsFragment perfomanceFragment = new FuelChartsFragment();
        FuelMonthlyReportFragment hourlyWaitingFragment = new FuelMonthlyReportFragment();

        // Tab titles follow the order in which fragments are added: position 0 is CHART and
        // position 1 is REPORT.
        reportPagerAdapter.addFragment(perfomanceFragment, "CHART");
        reportPagerAdapter.addFragment(hourlyWaitingFragment, "REPORT");

        // With two pages and a limit of one, both fragments are created together. The report
        // fragment's automatic load therefore starts when the activity opens, not when its tab is
        // first shown.
        viewPager1.setOffscreenPageLimit(1);
        viewPager1.setAdapter(reportPagerAdapter);

    }
}
