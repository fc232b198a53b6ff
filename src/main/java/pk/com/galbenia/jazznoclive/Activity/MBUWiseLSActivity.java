/*
 * Lists load-shedding records for one month, year and RBU passed in the intent. A RecyclerView
 * shows the items list through LoadSheddingAdapter. One authorized GET is sent on a Volley queue,
 * and its loading dialog goes to MbuResponseListener2 and MbuErrorListener. fetchLoadSheddingData
 * clears items before sending, so each call starts from an empty list. onResume requires a login
 * every time, and onDestroy stops the queue.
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
import app.core.adapter.LoadSheddingAdapter;
import app.core.model.Session;
import pk.com.galbenia.jazznoclive.R;

public class MBUWiseLSActivity extends AppCompatActivity {
    Toolbar toolbar;
    private RecyclerView recyclerView;
    LoadSheddingAdapter lsAdapter;
    RequestQueue requestQueue;
    SessionManager helper;

    List<Session> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbuwise_ls);

        helper = new SessionManager(getApplicationContext());

        Intent intent = getIntent();
        String rbuName = intent.getStringExtra("RBU");
        int month = intent.getIntExtra("Month", 1);
        // Missing extras give month 1 and year 2017; a missing RBU leaves rbuName null.
        int year = intent.getIntExtra("Year", 2017);

        toolbar =  (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Load Shedding - MBU");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        lsAdapter = new LoadSheddingAdapter(items);
        recyclerView.setAdapter(lsAdapter);

        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        // just check if items are loaded or not.
        if (items.isEmpty()) {
            fetchLoadSheddingData(month, year, rbuName);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Called without a null check, so it relies on onCreate having reached the queue
        // assignment.
        requestQueue.stop();
        super.onDestroy();
    }

    private void fetchLoadSheddingData(int month, int year, String rbu) {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Loading. Please wait...", true);

        // Only spaces are replaced: month 3, year 2018 and "Central 1" give
        // /oprsupp/lshmbu/3/2018/Central%201. Other reserved characters pass through unchanged,
        // and a null RBU makes this line throw.
        String url = AppUtils.getApiUrl() + "/oprsupp/lshmbu/" + month + "/" + year + "/" + rbu.replaceAll(" ", "%20") ;
        // Cleared before the request so rows from an earlier load are not mixed with the new
        // response.
        items.clear();

        try {
            Request<JSONArray> request = new AuthorizedMbuRequest(
                    this,
                    Request.Method.GET,
                    url,
                    null,
                    new MbuResponseListener2(this, loading),
                    new MbuErrorListener(this, loading)
            );

            // 10 s first timeout with up to 2 retries, doubling each time with multiplier 1: 10 s,
            // 20 s, 40 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e) {
            // Only errors while building or queueing land here; network failures go to
            // MbuErrorListener.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
