/*
 * Lists fueling records for one month, year and RBU taken from the launching intent. onCreate
 * reads the extras and sets up the toolbar and a RecyclerView whose FuelReportAdapter is built
 * over the items list. It then creates a Volley queue and calls fetchFuelData when items is empty.
 * That method sends an authenticated GET and hands a loading dialog to MbuResponseListener and
 * ErrorListener. Both listeners get this activity, whose items and fuelAdapter fields are visible
 * to the package. onResume requires a login every time, and onDestroy stops the queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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
import app.core.adapter.FuelReportAdapter;
import app.core.model.Session;
import pk.com.galbenia.jazznoclive.R;

public class MBUWiseFuelActivity extends AppCompatActivity {
    Toolbar toolbar;
    private RecyclerView recyclerView;
    FuelReportAdapter fuelAdapter;
    RequestQueue requestQueue;
    SessionManager helper;

    /**
     * Created with the activity and passed to FuelReportAdapter in onCreate, so a recreated
     * activity starts with an empty list.
     */
    List<Session> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbuwise_fuel);

        helper = new SessionManager(getApplicationContext());

        Intent source = getIntent();
        String rbuName = source.getStringExtra("RBU");
        // Missing extras fall back to month 1 and year 2017; a missing RBU extra leaves rbuName
        // null.
        int month = source.getIntExtra("Month", 1);
        int year = source.getIntExtra("Year", 2017);

        toolbar =  (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("FUELING - MBU");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        fuelAdapter = new FuelReportAdapter(items);
        recyclerView.setAdapter(fuelAdapter);

        // Built with the application context, not the activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        // fetch whenever this instance has no items yet, including after recreation.
        if (items.isEmpty()) {
            fetchFuelData(month, year, rbuName);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where onCreate stopped before the queue was assigned.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void fetchFuelData(int month, int year, String rbu) {
        // Not cancelable by the user; the catch below only shows a toast, so the dialog is left
        // for the listeners to close.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        // Gives /oprsupp/fuel/mbu/{month}/{year}/{rbu}. For example, 3, 2018 and "North" give
        // /oprsupp/fuel/mbu/3/2018/North. The RBU is percent-encoded.
        String url = AppUtils.getApiUrl() + "/oprsupp/fuel/mbu/" + month + "/" + year + "/" + Uri.encode(rbu) ;

        try {
            Request<JSONArray> request = new AuthJsonArrayRequest(
                    this,
                    Request.Method.GET,
                    url,
                    null,
                    new MbuResponseListener(this, loading),
                    new ErrorListener(this, loading)
            );

            // 10 s first timeout with up to 2 retries, doubling each time with multiplier 1: 10 s,
            // 20 s, 40 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
