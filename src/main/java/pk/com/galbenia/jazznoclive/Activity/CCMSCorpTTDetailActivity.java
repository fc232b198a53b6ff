/*
 * Lists the history of one corporate trouble ticket. onCreate reads the TTID extra, sets up the
 * toolbar and a RecyclerView over the complaints list, creates a Volley queue and calls
 * loadHistory. loadHistory shows a blocking progress dialog and sends a GET through
 * CorpTTDetailRequest. Both CcmsTicketResponseListener and CcmsErrorListener receive that dialog.
 * The queue is stopped in onDestroy, and each resume asks SessionManager to require a login.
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
import app.core.adapter.CorpTtDetailAdapter;
import app.core.model.SmsRequest;
import pk.com.galbenia.jazznoclive.R;

public class CCMSCorpTTDetailActivity extends AppCompatActivity {
    Toolbar toolbar;

    private RecyclerView recyclerView;
    CorpTtDetailAdapter adapter;
    SessionManager session;
    /**
     * The adapter is built over this list object in onCreate, so it shows whatever this list
     * holds.
     */
    List<SmsRequest> complaints = new ArrayList<SmsRequest>();
    /**
     * Set in onCreate before loadHistory is called. loadHistory needs it to be non-null.
     */
    RequestQueue requestQueue;



    /**
     * ttId is appended to the path unchanged. A null value ends the URL in the text "null",
     * because Java string concatenation turns null into that text.
     */
    private void loadHistory(String ttId) {
        // An indeterminate, blocking dialog. On the network paths it is dismissed by the listeners
        // that receive it, and on the failure path by the catch below.
        final ProgressDialog progressDialog = ProgressDialog.show(CCMSCorpTTDetailActivity.this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/custcomp/CorpComplaintsHis/" + ttId;
        try {

            Request<JSONArray> req = new CorpTTDetailRequest(this,Request.Method.GET,  url, null,
                    new CcmsTicketResponseListener(CCMSCorpTTDetailActivity.this, progressDialog), new CcmsErrorListener(CCMSCorpTTDetailActivity.this, progressDialog));

// Adding request to volley request queue
            req.setRetryPolicy(new DefaultRetryPolicy(10000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Per the retry policy above, the first attempt waits 10 s. With the default backoff
            // multiplier of 1, each of the two retries doubles the timeout, to 20 s and then 40 s.
            // The dialog can therefore stay up for about 70 s before the error listener runs.
            requestQueue.add(req);

        } catch (Exception e) {
            // Dismisses the dialog when building or queueing the request fails, so the screen is not
            // left blocked.
            progressDialog.dismiss();
            Toast.makeText(CCMSCorpTTDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccms_corp_tt_detail);

        session = new SessionManager(getApplicationContext());

        Intent intent = getIntent();

        // getStringExtra returns null when the intent has no TTID extra.
        String ttid = intent.getStringExtra("TTID");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("TT History");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CcmsTTDetailBackClickListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to its content do not change its own size, so adapter
        // updates do not force it to re-measure.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CorpTtDetailAdapter(complaints);
        recyclerView.setAdapter(adapter);

        // One queue per activity, built on the application context so it does not hold a reference
        // to the activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        // Loads on every creation, also when a recreated activity restores its state.
        loadHistory(ttid);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the login check repeats whenever the screen comes back to the
        // front.
        session.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Guards against a destroy that arrives before onCreate created the queue. stop halts the
        // queue's dispatcher threads.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
