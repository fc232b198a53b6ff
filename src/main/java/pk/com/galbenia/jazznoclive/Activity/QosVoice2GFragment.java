/*
 * Fragment that lists 2G voice QoS statistics in a RecyclerView, with a radio group whose changes
 * go to PeriodToggleListener. onCreateView wires the views, creates a Volley queue and starts the
 * first "Day" load. loadData opens a loading dialog and sends an authorized request through
 * PerformanceBearerRequest2. Its reply goes to DailyReportResponseListener and its failure to
 * PerformanceErrorListener, and both share that dialog. The queue is stopped when the view is
 * destroyed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

import app.core.adapter.QosVoiceAdapter;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class QosVoice2GFragment extends Fragment {
    QosVoiceAdapter adapter;
    /**
     * Starts empty and lives as long as the fragment instance, and onCreateView checks it when
     * deciding whether to load.
     */
    List<Bundle2> items = new ArrayList<>();
    RadioButton dayRadio;
    RadioGroup radioGroup;
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView, so loadData must not be called before the view exists.
     */
    RequestQueue requestQueue;

    final void loadData(String period) {
        // Indeterminate, blocking dialog passed to both listeners, which close it. It is closed
        // here only if building or queueing the request throws.
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url;
        // When this comparison with "Day" holds, the daily endpoint is used; otherwise the
        // endpoint carrying the current year is used.
        if (period == "Day") {
            url = app.core.AppUtils.getApiUrl() + "/performancestats/noc2grbubi";
        } else {
            // Field 1 is Calendar.YEAR, so the URL ends with the device's current year.
            int year = Calendar.getInstance().get(1);
            url = app.core.AppUtils.getApiUrl() + "/performancestats/nocwk2grbubi/" + year;
        }
        try {
            // Method 0 is Volley's GET, and a null body means no request body is sent.
            Request<JSONArray> request = new PerformanceBearerRequest2(this, 0, url, null, new DailyReportResponseListener(this, period, progressDialog), new PerformanceErrorListener(this, progressDialog));
            // 30000 ms timeout, up to 3 retries and a backoff multiplier of 1.0, so every attempt
            // keeps the 30 s timeout. Four attempts can hold the dialog for about 120 s.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            requestQueue.add(request);
        } catch (Exception error) {
            Toast.makeText(getContext(), error.getMessage(), 1).show();
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qos_voice_2g_bi, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.rbGroup);
        dayRadio = (RadioButton) rootView.findViewById(R.id.rbDay);
        radioGroup.setOnCheckedChangeListener(new PeriodToggleListener(this));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new QosVoiceAdapter(items, 0);
        recyclerView.setAdapter(adapter);
        // Built from the application context, so the queue does not hold a reference to the
        // activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();
        // Loads on a fresh start, or when no rows are held after recreation.
        if (savedInstanceState == null || items.isEmpty()) {
            loadData("Day");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // Stopping halts dispatching when the view goes away, and the next onCreateView builds
            // a new queue. The null check covers a view torn down before onCreateView set the
            // field.
            requestQueue.stop();
        }
    }
}
