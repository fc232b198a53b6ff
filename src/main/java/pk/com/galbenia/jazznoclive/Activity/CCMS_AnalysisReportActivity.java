/*
 * Hosts the CCMS analysis views as four tabs (chart, trend, report and corporate). They sit in a
 * ViewPager fed by ReportPagerAdapter and linked to a TabLayout. onCreate sets up the toolbar with
 * an up arrow handled by CcmsReportBackListener. Each resume asks SessionManager to require a
 * login, so the check repeats whenever the screen returns.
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

public class CCMS_AnalysisReportActivity extends AppCompatActivity {
    Toolbar toolbar;

    TabLayout tabLayout;
    SessionManager session;

    private void setupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CcmsAnalysisFragment(), "CHART");
        adapter.addFragment(new TrendAnalysisFragment(), "TREND");
        adapter.addFragment(new CcmsAnalysisReportFragment(), "REPORT");
        adapter.addFragment(new CcmsCorporateFragment(), "CORP.");
        // Keeps one page on each side of the current tab alive, so neighbouring tabs are built
        // before they are shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccms__analysis_report);

        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("CCMS");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);


        tabLayout = (TabLayout) findViewById(R.id.tabs);

        toolbar.setNavigationOnClickListener(new CcmsReportBackListener(this));

        // The pager already has its adapter at this point, so the tabs are filled from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        session.requireLogin();
    }
}
