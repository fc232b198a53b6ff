/*
 * Load-shedding report screen: the user picks a month and year from spinners and a region through
 * a radio group. loadData clears the list shown by the adapter and queues a GET for that period,
 * handled by OsLoadsheddingResponseListener. onCreate fills the spinners with the current month
 * and year, wires the submit button, radio group and list item taps to listeners that are given
 * the spinners, starts the Volley queue, then loads the current month for region RBU.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.LoadSheddingAdapter;
import app.core.model.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class OSLoadsheddingActivity extends AppCompatActivity {

    Toolbar toolbar;
    private RecyclerView recyclerView;
    Button dataButton;

    LoadSheddingAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreate and cleared in loadData.
     */
    List<Session> entries = new ArrayList<Session>();
    RequestQueue requestQueue;

    // Session Manager Class
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_loadshedding);

        // Session class instance
        session = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Load Shedding");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LoadsheddingBackListener(this));

        final Spinner spMonth = (Spinner) findViewById(R.id.sp_month);
        final Spinner spYear = (Spinner) findViewById(R.id.sp_year);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        dataButton = (Button) findViewById(R.id.btgetData);

        final RadioGroup rbuGroup = (RadioGroup) findViewById(R.id.rbGroup);

        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep","Oct", "Nov", "Dec"};
        String[] years = new String[3];

        // the current year and the two before it
        Calendar c = Calendar.getInstance();
        int curMnth = c.get(Calendar.MONTH);
        int curYr = c.get(Calendar.YEAR);
        int idx = 0;
        // Fills years newest first: a current year Y gives Y, Y-1, Y-2 at positions 0 to 2.
        for (int i = curYr; i >= (curYr - 2); i--) {
            years[idx] = String.valueOf(i);
            idx++;
        }

        SimpleDateFormat monthDate = new SimpleDateFormat("MMM", Locale.ENGLISH);
        // The current month's short English name picks the starting month entry.
        String month_name = monthDate.format(c.getTime());
        String curYear = String.valueOf(c.get(Calendar.YEAR));

        ArrayAdapter monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, months);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMonth.setAdapter(monthAdapter);
        // The fixed index 1 is overwritten at once by the current month's position; MMM with
        // Locale.ENGLISH yields the same three-letter names as the months array, so in March
        // getPosition returns 2.
        spMonth.setSelection(1);
        int spinnerPosition = monthAdapter.getPosition(month_name);
        spMonth.setSelection(spinnerPosition);

        ArrayAdapter yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spYear.setAdapter(yearAdapter);
        // The current year always sits at position 0, since the array starts with it.
        int spinnerPositionYear = yearAdapter.getPosition(curYear);
        spYear.setSelection(spinnerPositionYear);

        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LoadSheddingAdapter(entries);
        recyclerView.setAdapter(adapter);

        // Each listener receives the spinner and group references rather than copies of the
        // selected values.
        dataButton.setOnClickListener(new LoadsheddingSubmitListener(this,spMonth,spYear,rbuGroup));
        rbuGroup.setOnCheckedChangeListener(new RadioCheckedListener(this,spMonth,spYear));

        recyclerView.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(this, recyclerView, new RbuItemClickListener2(this,rbuGroup,spMonth,spYear)));

        // The queue is created before the first loadData call below, which adds to it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        // Spinner positions are 0-based and the API month is 1-based: position 2 (Mar) is sent as
        // 3. The year is parsed from the selected text.
        int month = spMonth.getSelectedItemPosition() + 1;
        String year = spYear.getItemAtPosition(spYear.getSelectedItemPosition()).toString();
        loadData(month, Integer.parseInt(year), "RBU");

    }

    /**
     * Clears the shown list and notifies the adapter before the request, so old rows vanish while
     * the new period loads.
     */
    final void loadData(int month, int year, String region) {
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        // For example month 3, year Y and region RBU give .../oprsupp/lsh/3/Y/RBU.
        String url = AppUtils.getApiUrl() + "/oprsupp/lsh/" + month + "/" + year+"/"+region;

        entries.clear();
        adapter.notifyDataSetChanged();

        try {
            OsLoadsheddingAuthRequest jsonArrayRequest = new OsLoadsheddingAuthRequest(this, 0, url,
                    null, new OsLoadsheddingResponseListener(this,dialog),
                    new OsLoadsheddingErrorListener(this,dialog));

            // Same policy as elsewhere: 10 seconds per attempt, two retries, multiplier 1.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(jsonArrayRequest);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Login is required again on each resume.
        session.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate created the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
