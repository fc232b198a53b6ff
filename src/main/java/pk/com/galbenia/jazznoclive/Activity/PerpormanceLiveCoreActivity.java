/*
 * Shows three live core pages, CAP, SGSN and CONTEXT, each a separate fragment in a ViewPager
 * whose tabs come from the TabLayout. The toolbar's up arrow is handled by BackClickListener2, and
 * the session is checked on every resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import app.core.SessionManager;
import app.core.adapter.ReportPagerAdapter;
import pk.com.galbenia.jazznoclive.R;

public class PerpormanceLiveCoreActivity extends AppCompatActivity {

    ViewPager viewPager;

    TabLayout tabLayout;

    Toolbar toolbar;

    SessionManager session;

    /**
     * Pages are added in the order CAP, SGSN, CONTEXT.
     */
    private void setupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CoreCapFragment(), "CAP");
        adapter.addFragment(new CoreSgnpFragment(), "SGSN");
        adapter.addFragment(new CoreCtxFragment(), "CONTEXT");
        // A limit of 1 keeps one page on each side of the current one alive, so from the middle
        // tab all three fragments stay loaded.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perpormance_live_core);
        // Bind fills toolbar, viewPager and tabLayout, and must run before they are used below.
        ButterKnife.bind(this);

        session = new SessionManager(getApplicationContext());

        toolbar.setTitle("Core - Live");
        setSupportActionBar(toolbar);
        // The action bar only exists after setSupportActionBar, so these calls must stay after it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));

        // This local looks up the same id as the bound viewPager field, so both point to one view.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen also checks the session.
        session.requireLogin();
    }
}
