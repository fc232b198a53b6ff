/*
 * Lists notices fetched by status and domain into a RecyclerView. onCreate fills the status
 * spinner with START, UPDATE and CLOSE and the domain spinner with six domain codes. It then
 * builds the adapter over the items list, gives the get-data button a listener that holds both
 * spinners, and creates the Volley queue; nothing is loaded in onCreate itself. loadNotices clears
 * items and queues a GET whose listeners receive this activity and a progress dialog. The login
 * check runs on each resume.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.GmailReportAdapter;
import app.core.model.Contact;

import pk.com.galbenia.jazznoclive.R;

public class GMailActivity extends AppCompatActivity {

    RequestQueue requestQueue;
    SessionManager session;
    /**
     * GmailReportAdapter is built once over this list object, so it has to be cleared and refilled
     * in place rather than replaced.
     */
    List<Contact> items = new ArrayList<>();
    RecyclerView recyclerView;
    GmailReportAdapter adapter;
    Toolbar toolbar;

    /**
     * For example, status "CLOSE" and domain "TXN" request <api>/livenw/uns/CLOSE/TXN. Both values
     * go into the path as given.
     */
    final void loadNotices(final String status, final String domain) {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String fKey = AppUtils.getApiUrl() + "/livenw/uns/" + status + "/" + domain;

        // Emptied before the new request is queued, so rows from an earlier search are removed
        // from the list before the new response arrives.
        items.clear();

        try {
            GMailRequest loadSitesRequest = new GMailRequest(this, Method.GET, fKey, null, new NotificationListListener(this,progressDialog), new NotificationErrorListener(this,progressDialog));

            // A 10-second initial timeout with two retries allows up to three attempts before the
            // error listener runs.
            loadSitesRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(loadSitesRequest);

        } catch(Exception e){
            // Only failures while building or queueing the request end up here. Network failures
            // go to the error listener instead.
            Toast.makeText(GMailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gmail);
        session = new SessionManager(getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Major Degradation");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new GMailBackClickListener(this));

        //Filter controls
        final String[] ncmlist = { "START", "UPDATE", "CLOSE" };
        final String[] mbulist = { "BSS", "NOCFIX" , "CORE", "TXN", "NCM", "NPM" };
        final Spinner spinner_status = findViewById(R.id.spStatus) ;
        final Spinner spinner_domain = findViewById(R.id.spDomain) ;

        //Recycler view
        recyclerView = findViewById(R.id.recycler_view);
        Button getDataButton = findViewById(R.id.btgetData);

        // Specify status options
        ArrayAdapter<String> spinner_status_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, ncmlist);
        spinner_status_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A spinner shows its first entry until the user picks another, so the defaults are START
        // here and BSS for the domain spinner below.
        spinner_status.setAdapter(spinner_status_adapter);

        // Specify domain options
        ArrayAdapter<String> spinner_domain_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mbulist);
        spinner_domain_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_domain.setAdapter(spinner_domain_adapter);

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new GmailReportAdapter(items);
        recyclerView.setAdapter(adapter);

        getDataButton.setOnClickListener(new GMailSearchClickListener(this,spinner_status,spinner_domain));

        // The button listener is attached before this queue exists. That works because clicks are
        // handled on the main thread only after onCreate returns.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        session.requireLogin();
    }

}
