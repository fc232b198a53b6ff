/*
 * Lists SLA environmental alarm records in a RecyclerView from two endpoints, one network-wise and
 * one RBU-wise, neither taking parameters. onCreate sets up the toolbar, list and touch handler,
 * then loadData creates the queue, clears the shared list and queues both requests. Each request
 * gets its own progress dialog and listener pair holding this activity. The login check runs on
 * every resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.SlaDownSiteAdapter;
import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

public class SLAEnvAlarmActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    SlaDownSiteAdapter adapter;
    /**
     * Passed to the adapter by reference, so items added here by response handling show once the
     * adapter is notified.
     */
    List<Account> items=new ArrayList<>();
    SessionManager session;
    RequestQueue requestQueue;

    private void loadData()
    {
        // A new queue on each loadData call, which in this class runs only from onCreate.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

        items.clear();

        // Both requests run in parallel and each opens its own dialog; their order of completion
        // is not fixed.
        fetchNwEnvAlarms();
        fetchRbuEnvAlarms();

        // Runs before any response arrives, so it reflects only the clear.
        adapter.notifyDataSetChanged();
    }


    private void fetchNwEnvAlarms()
    {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

        // A fixed path with no query parameters, unlike the date-bound down-sites requests.
        String url=AppUtils.getApiUrl() + "/NWDWise_EAS";

        try {
            SlaEnvBasicAuthRequest request = new SlaEnvBasicAuthRequest(this, url, new SlaAlarmResponseListener(this, progressDialog), new SlaAlarmErrorListener(this, progressDialog) );
            // A 10-second first timeout with 2 retries; the 1.0 multiplier doubles it to 20 and
            // then 40 seconds.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e)
        {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void fetchRbuEnvAlarms()
    {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

        String url=AppUtils.getApiUrl() + "/RBUWise_EAS";

        try {
            // The RBU-wise fetch uses different request, response and error classes from the
            // network-wise one, with the same retry policy.
            SlaAuthRequest request = new SlaAuthRequest(this, url, new SlaEnvResponseListener(this, progressDialog), new DismissOnErrorListener(this, progressDialog));
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e)
        {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slaenv_alarm);

        session = new SessionManager(getApplicationContext());

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("SLA - EAS");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Navigation-icon taps go to SlaBackClickListener2, which receives this activity.
        toolbar.setNavigationOnClickListener(new SlaBackClickListener2(this));


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new SlaDownSiteAdapter(items);
        recyclerView.setAdapter(adapter);


        // Reuses the touch listener nested in FuelMonthlyReportFragment, sending item taps to
        // SlaEnvItemClickListener.
        recyclerView.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(this, recyclerView, new SlaEnvItemClickListener(this)));
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first after onCreate, so it runs after loadData
        // has queued its requests.
        session.requireLogin();
    }
}
