/*
 * Home screen that builds three menu sections and shows them as pages in an endlessly cycling
 * horizontal pager. Each section pairs parallel arrays of icons, names and descriptions in a
 * ListRowAdapter and wraps it in a ServiceEntry with a title and image. On each resume the
 * activity requires a login and listens for two local broadcast actions, and it stops listening on
 * pause. Back asks for confirmation, and ExitDialogListener finishes the default back handling
 * through exitFromDialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionManager;
import app.core.adapter.ListRowAdapter;
import app.core.adapter.SectionPagerAdapter;
import app.core.model.ServiceEntry;
import pk.com.galbenia.jazznoclive.R;

public class MainNavigation extends AppCompatActivity {

    HorizontalInfiniteCycleViewPager viewPager;
    /**
     * Filled by buildMenu. The order of adding sets the page order, and calling buildMenu again
     * would add the sections twice.
     */
    List<ServiceEntry> menuItems = new ArrayList<>();
    SessionManager sessionManager;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so it receives
     * broadcasts only while the screen is in the foreground.
     */
    private BroadcastReceiver messageReceiver;

    private void buildMenu() {

        // Index i of the icon, name and description arrays describes the same row.
        Integer[] oprList = {R.drawable.lst_out_map, R.drawable.lst_cov_map, R.drawable.lst_degrade,
                R.drawable.lst_network_outage, R.drawable.lst_live_nar, R.drawable.lst_sitedown_trend};
        String[] oprName = {"Outage Map", "Coverage Map", "Major Degradation",
                "Network Outage Queries", "Live NAR", "Down Site Trend"};

        String[] oprDesc = {"Short Description", "Short Description", "Short Description",
                "Short Description", "Short Description", "Short Description"};

        ListRowAdapter oprlistRowAdapter = new ListRowAdapter(MainNavigation.this, oprName, oprDesc, oprList);
        ServiceEntry operationService = new ServiceEntry("LIVE NETWORK","", R.drawable.network , oprlistRowAdapter);
        menuItems.add(operationService);


        // The network outage icon is reused for both "EVC" and "Network Availability".
        Integer[] bnList = {R.drawable.lst_out_map, R.drawable.lst_voice_ran_2, R.drawable.lst_data_ran_2,
                R.drawable.lst_trans_sum_2, R.drawable.lst_succ_rate_2,R.drawable.lst_network_outage,R.drawable.lst_live_nar
        ,R.drawable.lst_network_outage};
        String[] bnName = {"Core", "Voice - RAN", "Data - RAN",
                "Trans. Summary - MFS","Trans. Success Rate - MFS","EVC","TCH Availability",
                "Network Availability"};

        String[] bnDesc = {"Short Description", "Short Description", "Short Description",
                "Short Description", "Short Description","Short Description","Short Description",
                "Short Description","Short Description"};

        ListRowAdapter bnlistRowAdapter = new ListRowAdapter(MainNavigation.this, bnName, bnDesc, bnList);
        ServiceEntry bnservice = new ServiceEntry("PERFORMANCE","", R.drawable.performance_2 , bnlistRowAdapter);
        menuItems.add(bnservice);


        Integer[] hsoList = {R.drawable.lst_out_map, R.drawable.lst_cov_map, R.drawable.lst_degrade};

        String[] hsoName = {"Hub Sites Outages", "Fluctuated Sites", "Corporate Complaints"};

        String[] WorkOrdDesc = {"Short Description", "Short Description", "Short Description"};


        ListRowAdapter hsolistRowAdapter = new ListRowAdapter(MainNavigation.this, hsoName, WorkOrdDesc, hsoList);
        ServiceEntry ptService = new ServiceEntry("OPERATION","", R.drawable.opr_supp , hsolistRowAdapter);
        menuItems.add(ptService);
    }

    // Lets the exit dialog listener fall back to the default back handling
    static void exitFromDialog(MainNavigation navigation) {
        navigation.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // One listener serves both buttons.
        DialogInterface.OnClickListener dialogClickListener = new ExitDialogListener(MainNavigation.this);

        AlertDialog.Builder builder = new AlertDialog.Builder((this));
        builder.setMessage("Are you sure to exit?");
        builder.setPositiveButton("Yes", dialogClickListener);
        builder.setNegativeButton("No", dialogClickListener);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_navigation);

        // Needs to exist before onResume, which calls requireLogin on it; onCreate always runs
        // first.
        sessionManager = new SessionManager(getApplicationContext());

        messageReceiver = new PushNotificationReceiver(MainNavigation.this);

        // Runtime permission requests exist only from API 23, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //verify permission
            int hasLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // The SMS permission is requested only when the location check fails. Both are asked
            // for in one request with request code 200.
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.SEND_SMS}, 200);
            }
        }

        //get local menuitem
        buildMenu();

        // buildMenu has to run before this point, because the adapter is given the menuItems list.
        viewPager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.view_pager);
        SectionPagerAdapter adapter = new SectionPagerAdapter(MainNavigation.this, menuItems);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every return to the screen, before the receivers are registered.
        sessionManager.requireLogin();

        // One receiver is registered under two filters. The single unregister in onPause removes
        // it from both.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("pushNotification"));

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Private wrapper that lets the static exitFromDialog reach the superclass back handling,
     * which no other class can call.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
