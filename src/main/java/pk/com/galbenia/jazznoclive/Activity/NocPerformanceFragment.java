/*
 * Shows performance statistics in a RecyclerView whose QosVoiceAdapter reads the fragment's items
 * list. onCreateView builds the views, attaches the day/week toggle, creates the request queue if
 * needed and loads the day data. loadData picks the endpoint and queues a bearer-token request,
 * handing the progress dialog it opened to the response and error listeners. onDestroy stops the
 * queue and clears it, so a later onCreateView builds a new one.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AppUtils;
import app.core.adapter.QosVoiceAdapter;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class NocPerformanceFragment extends Fragment {

    RequestQueue requestQueue;
    List<Bundle2> items = new ArrayList<>();
    public NocPerformanceFragment() {
    }

    private RecyclerView recyclerView;
    QosVoiceAdapter adapter;
    RadioButton dayButton;

    /**
     * The "Day" branch uses the daily endpoint. The other branch asks for the weekly endpoint with
     * the current calendar year appended as the last path segment.
     */
    final void loadData(String type){
        ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = "";
        if(type == "Day") {
            url = AppUtils.getApiUrl() + "/performancestats/noc2grbuday/";
        } else {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            url = AppUtils.getApiUrl() + "/performancestats/nocwk2grbuday/" + year;
        }
        try {
            // Method 0 is Volley's GET, and the null body sends no JSON. The type is also given to
            // the response listener so it knows which data arrived.
            PerformanceStatsRequest jr = new PerformanceStatsRequest(this, 0, url, null,
                    new TrendDataResponseListener(this, type, dialog), new SessionErrorListener3(this, dialog));
            // 30000 ms initial timeout, 2 retries and backoff multiplier 1.0. Volley grows the
            // timeout by itself times the multiplier, so the attempts wait 30 s, 60 s and then 120
            // s.
            jr.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0F));
            requestQueue.add(jr);
        } catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qos_voice_2g_bi, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        RadioGroup rbGroup = (RadioGroup) rootView.findViewById(R.id.rbGroup);
        dayButton = (RadioButton) rootView.findViewById(R.id.rbDay);
        // Neither button is restored with the view, so after a restore Day stays checked over the
        // day list that is loaded below.
        dayButton.setSaveEnabled(false);
        rootView.findViewById(R.id.rbWeek).setSaveEnabled(false);

        rbGroup.setOnCheckedChangeListener(new DayWeekToggleListener(this));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new QosVoiceAdapter(items, 0);
        recyclerView.setAdapter(adapter);
        // A queue kept from an earlier view of the same fragment instance is reused. A new one is
        // created only on the first view or after onDestroy cleared it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            requestQueue.start();
        }

        // Every view creation loads automatically, also after a state restore.
        loadData("Day");

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stopping the queue ends its dispatcher threads with the fragment. Setting the field to
        // null lets a later onCreateView create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
