/*
 * Hosts two tabs, RBU and PRIORITY, each backed by a fragment placed in a ReportPagerAdapter. The
 * fragments are shown through a ViewPager linked to a TabLayout. The toolbar's navigation button
 * gets LiveNar2BackListener, and every resume asks SessionManager to require a login.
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

public class LiveNar2Activity extends AppCompatActivity {
    TabLayout tabLayout;
    Toolbar toolbar;
    SessionManager helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_nar2);

        helper = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Live NAR");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LiveNar2BackListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pager gets its adapter before setupWithViewPager, so the tab layout can read tab
        // titles from it when linked.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.requireLogin();
    }

    private void setupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab order: RBU first, PRIORITY second.
        adapter.addFragment(new NarRbuFragment(), "RBU");
        adapter.addFragment(new NarPriorityFragment(), "PRIORITY");

        // A limit of 1 keeps one page on each side of the current one alive; with two pages, both
        // fragments stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

}
