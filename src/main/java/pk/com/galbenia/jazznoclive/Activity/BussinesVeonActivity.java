/*
 * Shows the VEON reports as five tabs. Each tab is a fragment registered with ReportPagerAdapter
 * under a title, in a ViewPager that is linked to a TabLayout. onCreate sets up the toolbar with a
 * home/up arrow, and its navigation click goes to BussinesVeonBackClickListener.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import app.core.SessionManager;
import app.core.adapter.ReportPagerAdapter;
import pk.com.galbenia.jazznoclive.R;

public class BussinesVeonActivity extends AppCompatActivity { Toolbar toolbar;

    private Activity activity;

    private Context context;

    TabLayout tabLayout;
    SessionManager session;

    /**
     * Each fragment is paired with the title passed next to it in the same addFragment call.
     */
    private void setupViewPager(ViewPager viewPager) {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentBusVeonActUser(), "ACTIVE USER");
        adapter.addFragment(new FragmentBusVeonDownload(), "SIGN UP");
        adapter.addFragment(new FragmentBusVeonTraffic(), "TRAFFIC");
        adapter.addFragment(new FragmentBusVeonProcss(), "APP STATUS");
        adapter.addFragment(new FragmentBusVeonSucess(), "SUCCESS/FAILURE");

        // An offscreen limit of 1 keeps the pages on each side of the current one alive, so
        // neighbouring tabs are built before they are swiped to.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussines__veon);
        context = getApplicationContext();
        activity = this;
        // ButterKnife.bind fills toolbar through BussinesVeonActivity_ViewBinding. The
        // findViewById below assigns it again from the same layout.
        ButterKnife.bind(this);

        session = new SessionManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("VEON");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new BussinesVeonBackClickListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pager gets its adapter here, before the tabs are linked, so setupWithViewPager can
        // fill the tabs from the adapter's page titles.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
