/*
 * Hosts the NAR report as two swipeable tabs, "RBU" and "PRIORITY", each backed by its own chart
 * fragment. The toolbar's up arrow is handled by NarBackClickListener. Each resume checks the
 * login through SessionManager.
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

public class NARActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    SessionManager session;
    private void setupViewPager(ViewPager viewPager) {
        // Fragments are added in tab order, and the titles given here become the tab labels.
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NarChartFragment(), "RBU");
        adapter.addFragment(new NwaChartFragment(), "PRIORITY");
        // With only two pages, a limit of one keeps both fragments alive while swiping between
        // them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nar);
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar so the action bar shows it; the up arrow is
        // enabled here, but its click is handled by the listener set next.
        toolbar.setTitle("NAR - EXCLUDING"); setSupportActionBar(toolbar); getSupportActionBar().setDisplayHomeAsUpEnabled(true); getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new NarBackClickListener(NARActivity.this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);setupViewPager(viewPager);
        // Tabs are linked after the adapter is set, so they take their labels from the adapter's
        // titles.
        tabLayout = (TabLayout) findViewById(R.id.tabs); tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, not just on creation.
        session.requireLogin();
    }

}
