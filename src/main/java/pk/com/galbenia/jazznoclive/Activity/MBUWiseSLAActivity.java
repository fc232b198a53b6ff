/*
 * Shows per-MBU SLA rows for one region and date range. onCreate reads the region, SLA type and
 * two dates from the launching Intent, and sets up the toolbar and a RecyclerView whose
 * SlaMbuAdapter wraps the shared items list. It then creates the Volley queue and calls loadSla
 * once. loadSla builds the URL, empties items and queues a single GET whose listeners receive this
 * activity and the progress dialog; onDestroy stops the queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.SlaMbuAdapter;
import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

public class MBUWiseSLAActivity extends AppCompatActivity {
    SessionManager sessionHelper;
    Toolbar toolbar;
    SlaMbuAdapter adapter;
    List<Account> items = new ArrayList<Account>();
    RequestQueue requestQueue;
    private RecyclerView recyclerView;

    /**
     * Picks the endpoint by slaType, case-sensitively: only "DOWN" takes /vsla/mbusd/, and any
     * other value takes /mbueas/. Example: DOWN, from A, to B, rbu Central-A gives base +
     * "/vsla/mbusd/A/B/Central-A". requestQueue must already exist, so onCreate creates it before
     * calling here.
     */
    private void loadSla(String rbu, String slaType,String fromDate,String toDate) {

        String url = "";

        final ProgressDialog progress = ProgressDialog.show(this, "",
                "Loading. Please wait...", true);

        if(slaType.equals("DOWN")) {
            url = AppUtils.getBaseUrl() +  "/vsla/mbusd/";
        }else{
            url = AppUtils.getBaseUrl() + "/mbueas/" ;
        }

        url = url  + fromDate  +"/"+ toDate +"/" +rbu ;

        // Emptied before each load so rows from a previous query are not kept.
        items.clear();
        try {

            // The per-MBU rows are read by SlaResponseListener (mancity, ttNo, totDownTime,
            // noOfSites, mttr), the fields SlaMbuAdapter shows.
            Request<JSONArray> jsonArrayRequest = new MbuAuthRequest(this, Request.Method.GET, url, null,
                    new SlaResponseListener(this, progress), new MbuSlaErrorListener(this, progress));


            // The first timeout is 10 s, with two retries and multiplier 1. Volley adds timeout
            // times multiplier on each retry, so the attempts wait 10, 20 and 40 s before the
            // error listener runs.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(jsonArrayRequest);
        } catch (Exception err) {
            Toast.makeText(MBUWiseSLAActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbuwise_sla);

        sessionHelper = new SessionManager(getApplicationContext());


        Intent currentIntent = getIntent();

        // All four extras are read as given; rbu and slaType have equals called on them, so both
        // must be present in the Intent.
        String rbu = currentIntent.getStringExtra("RBU");
        String slaType = currentIntent.getStringExtra("SLAType");
        String fromDate = currentIntent.getStringExtra("frmDate");
        String toDate = currentIntent.getStringExtra("toDate");

        this.toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SLA - MBU");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new SlaMbuAdapter(items);
        recyclerView.setAdapter(adapter);

        // The queue must exist before loadSla below, which adds to it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        requestQueue.start();

        // Maps the spellings "CENTRAL A" and "CENTRAL B" to the hyphenated form put in the URL
        // path; any other region passes through unchanged.
        if(rbu.equals("CENTRAL A")){
            rbu = "Central-A";
        }else if(rbu.equals("CENTRAL B")){
            rbu = "Central-B";
        }

        loadSla(rbu,slaType,fromDate,toDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate.
        sessionHelper.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate ended before the queue was made; stop halts this queue's Volley
        // dispatcher threads.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
