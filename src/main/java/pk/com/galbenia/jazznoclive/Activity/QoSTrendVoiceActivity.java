/*
 * Presents voice trend charts as two tabs, 2G and 3G, in a ViewPager under a toolbar with a back
 * listener built around this activity. The adapter is filled before the TabLayout is linked, and
 * the login check repeats on every resume.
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

public class QoSTrendVoiceActivity extends AppCompatActivity {
    SessionManager sessionManager;
    Toolbar toolbar;
    TabLayout tabLayout;

    private void SetupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Qos2gTrendFragment(), "2G");
        adapter.addFragment(new QosVoiceTrend3gFragment(), "3G");
        // A limit of 1 with two pages means both fragments stay created, so swiping between 2G and
        // 3G does not rebuild either chart.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qo_strand_voice);
        sessionManager = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("QoS - Voice Trend");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new QoSTrendBackClickListener2(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SetupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Relies on the adapter set in SetupViewPager; tab labels come from the titles passed to
        // addFragment.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.requireLogin();

    }
}
