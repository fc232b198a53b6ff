/*
 * Screen that lists fluctuated sites for a chosen region, date, hour slot and network type.
 * onCreate fills the three spinners and keeps today's date in two forms: dd-MMM-yyyy for display
 * and yyyy-MM-dd for the API. It then builds the recycler view over the shared items list, creates
 * the Volley queue and makes a first load using the hour slot that matches the current time. Later
 * loads come from the filter button and the date picker, through listener classes that receive
 * this activity. loadFluctuation uses requestQueue, so it can only run after onCreate has created
 * the queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.FluctuationAdapter;
import app.core.model.Deal;

import pk.com.galbenia.jazznoclive.R;

public class FluctutionActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * The list the adapter displays; the response listener gets this activity and so reaches it.
     */
    List<Deal> items = new ArrayList<>();
    RequestQueue requestQueue;
    SessionManager sessionManager;

    SimpleDateFormat displayFormat;
    SimpleDateFormat apiFormat;
    /**
     * Date in API form (yyyy-MM-dd) that goes into the request path; onCreate sets it to today.
     */
    String selectedDate;
    /**
     * Built once in onCreate to start at today; DatePickedListener receives the date text view to
     * update.
     */
    DatePickerDialog datePicker;

    private RecyclerView recyclerView;
    FluctuationAdapter adapter;

    /**
     * Maps the current hour to an index into the hours array {"00","06","12","18"}, one index per
     * six-hour block. For example, 14:30 gives hour 14, which gives index 2, which selects "12".
     */
    private int currentTimeSlot(){
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour>=0 && hour<6)
            return 0;
        else if (hour>=6 && hour<12)
            return 1;
        else if (hour>=12 && hour<18)
            return 2;
        else if (hour>=18 && hour<24)
            return 3;
        else
            return 0;
    }

    /**
     * Builds the path from the four values in order, e.g. North with slot 12 and type 3G gives
     * <api>/livenw/fluc/North/<date>/12/3G. Results go to listener objects that get this activity
     * and the progress dialog.
     */
    final void loadFluctuation(String rbu, String date, String time, String type) {
        // Indeterminate and not cancelable; it is not dismissed here, and both listeners receive
        // it.
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/livenw/fluc/" + rbu + "/" + date + "/" + time + "/" + type;
        try {
            Request<JSONArray> fReq = new FluctuationRequest(this, 0, url, null, new FluctuationResponseListener(this, dialog), new FluctuationErrorListener(this, dialog));
            // The timeout starts at 10 s, with up to 2 retries. A multiplier of 1.0 makes Volley
            // add the current timeout on each retry, so the attempts get 10, 20 and 40 s.
            fReq.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(fReq);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fluctution);
        // Uses the application context, so the manager does not hold on to this activity.
        this.sessionManager = new SessionManager(getApplicationContext());

        // Locale.US keeps month abbreviations and digits the same on any device. The API form
        // always has a two-digit month and day.
        displayFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("FLUCTUATED SITES");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's up arrow is handled by FluctuationBackClickListener instead of
        // options-menu handling.
        toolbar.setNavigationOnClickListener(new FluctuationBackClickListener(this));

        Button btnGetInfo = (Button) findViewById(R.id.btGet);
        TextView txtDate = (TextView) findViewById(R.id.txtDate);
        Spinner spRbu = (Spinner) findViewById(R.id.spRBU);
        Spinner spType = (Spinner) findViewById(R.id.spType);
        Spinner spTime = (Spinner) findViewById(R.id.spTime);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // These strings go into the URL exactly as shown. With no explicit selection, index 0 is
        // used, so the first load asks for Central-A and 2G.
        String[] rbus = { "Central-A", "Central-B", "North", "South" };
        String[] hours = { "00", "06", "12", "18" };
        String[] types = { "2G", "3G", "4G"};

        ArrayAdapter<String> adapterRbu = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, rbus);
        adapterRbu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRbu.setAdapter(adapterRbu);

        ArrayAdapter<String> adapterHour = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hours);
        adapterHour.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTime.setAdapter(adapterHour);

        ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types);
        adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapterType);

        // Tapping the date text opens the picker through a listener that gets this activity.
        txtDate.setOnClickListener(new ShowDialogClickListener(this));

        // The button listener gets the three spinners so it can read their current values when
        // clicked.
        btnGetInfo.setOnClickListener(new ApplyFilterClickListener(this, spRbu, spTime, spType));


        Calendar current = Calendar.getInstance();
        Date dateNow = new Date();
        current.setTime(dateNow);
        txtDate.setText(displayFormat.format(current.getTime()));
        selectedDate = apiFormat.format(current.getTime());
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // without adjustment.
        datePicker = new DatePickerDialog(this, new DatePickedListener(this, txtDate), current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps the same list object that the listeners fill.
        adapter = new FluctuationAdapter(items);
        recyclerView.setAdapter(adapter);
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        // This must run before the selections are read below; otherwise the first load would use
        // slot "00".
        spTime.setSelection(currentTimeSlot());

        // Each value is read from the spinner's current position, so the first load matches what
        // the screen shows.
        String selectedRbu = spRbu.getItemAtPosition(spRbu.getSelectedItemPosition()).toString();
        String selectedTime = spTime.getItemAtPosition(spTime.getSelectedItemPosition()).toString();
        String selectedType = spType.getItemAtPosition(spType.getSelectedItemPosition()).toString();
        loadFluctuation(selectedRbu, selectedDate, selectedTime, selectedType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including returning from other screens, not only on first
        // start.
        sessionManager.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy after onCreate failed before it created the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
