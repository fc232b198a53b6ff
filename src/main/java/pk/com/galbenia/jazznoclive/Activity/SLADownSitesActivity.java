/*
 * Lists SLA down sites in a RecyclerView from two endpoints, one network-wise and one RBU-wise.
 * onCreate sets up the toolbar, a date-range button, the list and its touch handler, then calls
 * loadData, which creates the queue, clears the list and queues both requests. Each request's
 * listeners get the activity and their own progress dialog. The queue is stopped in onDestroy, and
 * the login check runs on every resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;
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

public class SLADownSitesActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    SlaDownSiteAdapter adapter;
    /**
     * Owned by the activity and given to the adapter by reference, so changes made through this
     * list show in the adapter once it is notified.
     */
    List<Account> items=new ArrayList<>();
    SessionManager session;
    RequestQueue requestQueue;

    private void loadData()
    {
        // loadData makes a new queue on each call; in this class it runs only from onCreate.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

        items.clear();

        // Each request passes the same value as start and end, so each asks for a single day.
        fetchNwSiteDown("2017-04-10","2017-04-10");
        fetchRbuSiteDown("2017-04-10","2017-04-10");

        // Runs right after queuing, before any response arrives, so it only reflects the clear;
        // results come in asynchronously.
        adapter.notifyDataSetChanged();
    }

    private void fetchNwSiteDown(String startDt,String endDt)
    {
        // Each fetch shows its own dialog, so two dialogs are open while loadData's requests run.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

        // Placeholders are replaced by plain string substitution without URL encoding: start A and
        // end B give "datefrm=A&dateto=B".
        String url=AppUtils.getApiUrl() + "/NWDWise_SiteDown?datefrm={0}&dateto={1}";
        url=url.replace("{0}",startDt);
        url=url.replace("{1}",endDt);

        try {
            SlaDownSitesRequest request = new SlaDownSitesRequest(this,url, new SlaSitesResponseListener(this, progressDialog), new SlaErrorListener(this, progressDialog));
            // A 30-second first timeout with 3 retries; the 1.0 multiplier doubles the timeout on
            // each retry.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void fetchRbuSiteDown(String startDt,String endDt)
    {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

        String url=AppUtils.getApiUrl() + "/RBUWise_SiteDown?datefrm={0}&dateto={1}";
        url=url.replace("{0}",startDt);
        url=url.replace("{1}",endDt);

        try {
            SlaBasicAuthRequest request = new SlaBasicAuthRequest(this, url, new SlaDownSitesResponseListener(this, progressDialog), new SlaDownSitesErrorListener(this, progressDialog) );
            // A shorter policy than the other fetch: 10 seconds first, then 20 and 40 on the two
            // retries.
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
        setContentView(R.layout.activity_sla_down_sites);

        session = new SessionManager(getApplicationContext());

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("SLA - Sites Down");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new SlaBackClickListener(this));

        Button btnDateRange=(Button)findViewById(R.id.btgetData);
        TextView txtDate=(TextView)findViewById(R.id.txtdtrange);
        // The date-range listener gets the text view so it can show the chosen range there.
        btnDateRange.setOnClickListener(new DatePickerClickListener4(this, txtDate));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new SlaDownSiteAdapter(items);
        recyclerView.setAdapter(adapter);


        // Reuses the touch listener nested in FuelMonthlyReportFragment, sending item taps to
        // SiteClickListener.
        recyclerView.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(this, recyclerView, new SiteClickListener(this)));
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the session is checked
        // after loadData has already queued its requests.
        session.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Checked for null because the queue exists only once loadData has run; it is stopped
        // before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
