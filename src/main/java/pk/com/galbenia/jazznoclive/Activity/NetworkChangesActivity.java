/*
 * Shows network changes as two tabs, "PLANNNED" and "L2 WORK ORDER", each backed by its own
 * fragment. The toolbar's up arrow is handled by NetworkChangesBackClickListener. Each resume
 * checks the login through SessionManager.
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

public class NetworkChangesActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    SessionManager session;
    private void setupViewPager(ViewPager viewPager) {
        // Fragments are added in tab order, and the titles given here become the tab labels shown
        // by TabLayout.
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NcmPlanFragment(), "PLANNNED");
        adapter.addFragment(new NcmChangesFragment(), "L2 WORK ORDER");

        // No offscreen page limit is set, so ViewPager's default applies.
        viewPager.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_changes);
        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar so the action bar shows it; the up arrow is
        // enabled here and handled by the listener set next.
        toolbar.setTitle("Network Changes"); setSupportActionBar(toolbar); getSupportActionBar().setDisplayHomeAsUpEnabled(true); getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new NetworkChangesBackClickListener(NetworkChangesActivity.this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);setupViewPager(viewPager);
        // Tabs are linked after the adapter is set, so they pick up its page titles.
        tabLayout = (TabLayout) findViewById(R.id.tabs); tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, not just on creation.
        session.requireLogin();
    }
}
