/*
 * Displays data QoS reports in two tabs, 3G BI and 3G Day, inside a ViewPager, with a toolbar
 * whose back button uses BackClickListener4. onCreate fills the pager before linking the tabs, and
 * onResume reruns the login check.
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

public class QosDataActivity extends AppCompatActivity {
    SessionManager sessionManager;
    Toolbar toolbar;
    TabLayout tabLayout;

    private void SetupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new QosData3gBiFragment(), "3G [BI]");
        adapter.addFragment(new QosData3gDayFragment(), "3G [Day]");
        // Two pages with a limit of 1 keeps both fragments alive, so moving between BI and Day
        // does not recreate either one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qos_data);
        sessionManager = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("QoS - Data Performance");
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar two lines up; before that call getSupportActionBar
        // would return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener4(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SetupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs take their labels from the adapter, so this must run after SetupViewPager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager.requireLogin();

    }
}
