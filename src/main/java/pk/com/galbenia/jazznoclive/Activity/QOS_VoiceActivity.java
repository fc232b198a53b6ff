/*
 * Shows voice QoS reports as four swipeable tabs, 2G and 3G each in BI and Day views, under a
 * toolbar whose navigation button uses VoiceBackClickListener. onCreate builds the pager adapter,
 * then links the TabLayout to it; onResume repeats the login check.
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

public class QOS_VoiceActivity extends AppCompatActivity {
    SessionManager sessionManager;
    Toolbar toolbar;
    TabLayout tabLayout;

    /**
     * Tab order follows the addFragment calls, and each title becomes the tab label once
     * setupWithViewPager runs.
     */
    private void SetupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new QosVoice2GFragment(), "2G [BI]");
        adapter.addFragment(new NocPerformanceFragment(), "2G [Day]");
        adapter.addFragment(new VoiceQosBiFragment(), "3G [BI]");
        adapter.addFragment(new QosVoice3gDayFragment(), "3G [Day]");
        // With four pages, a limit of 3 keeps every page's fragment alive from any position, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qos__voice);
        sessionManager = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("QoS - Voice Performance");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new VoiceBackClickListener(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        try {
            SetupViewPager(viewPager);
        } catch (Exception ex) {
            // Setup errors are ignored; the tabs are still attached below.
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Must follow SetupViewPager: the tabs are generated from the adapter's page titles at
        // this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.requireLogin();

    }
}
