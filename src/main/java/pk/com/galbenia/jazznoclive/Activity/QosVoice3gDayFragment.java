/*
 * Shows 3G voice QoS statistics in a RecyclerView, daily or weekly for the current year.
 * onCreateView wires the radio group, a QosVoiceAdapter over items and a new Volley queue, and
 * after a two-second pause calls loadStats("Day"). loadStats sends a PerformanceStatsRequest2
 * whose result goes to NwaDataListener and whose errors go to PerformanceErrorListener2, both
 * given the dialog. onDestroyView stops the queue and clears the field.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.adapter.QosVoiceAdapter;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class QosVoice3gDayFragment extends Fragment {
    private RecyclerView recyclerView;
    QosVoiceAdapter adapter;
    RequestQueue requestQueue;
    RadioButton dayRadio;

    /**
     * Public no-argument constructor, which the framework needs to re-instantiate the fragment.
     */
    public QosVoice3gDayFragment() {
    }

    List<Bundle2> items = new ArrayList<>();

    /**
     * "Day" selects the daily endpoint. Any other string selects the weekly endpoint for the
     * current calendar year. The type is also passed on to NwaDataListener.
     */
    final void loadStats(String type){
        ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url;
        if (type=="Day") {
            url = AppUtils.getApiUrl()+"/performancestats/noc3grbuday";
        } else {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            url = AppUtils.getApiUrl()+"/performancestats/nocwk3grbuday/" + year;
        }
        try {
            Request<JSONArray> req = new PerformanceStatsRequest2(this, 0, url, null,
                    new NwaDataListener(this, type, dialog), new PerformanceErrorListener2(this,dialog));
            // 30 s first timeout with two retries and backoff 1.0, so attempts wait 30 s, 60 s and
            // 120 s.
            int TIMEOUT = 30000;
            req.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT, 2, 1.0F));
            requestQueue.add(req);

        } catch (Exception ex) {
            // Reached only if building or queuing fails, so no listener will dismiss the dialog.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qos_voice_3g_day, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rbGroup);
        dayRadio = (RadioButton) view.findViewById(R.id.rbDay);
        // Neither button is restored with the view, so after a restore Day stays checked over the
        // day list that is loaded below.
        dayRadio.setSaveEnabled(false);
        view.findViewById(R.id.rbWeek).setSaveEnabled(false);
        radioGroup.setOnCheckedChangeListener(new PeriodRadioListener(this));

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps the fragment's items list, which survives view recreation.
        adapter = new QosVoiceAdapter(items, 1);
        recyclerView.setAdapter(adapter);
        // Created for each view and released in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();
        try {
            // The pause blocks the thread creating the view for two seconds. An interrupt throws
            // into the empty catch and skips loadStats.
            Thread.sleep(2000);
            // Loads the daily stats on every view creation, also after a state restore.
            loadStats("Day");
        } catch(Exception ex) {}
        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Stopped and cleared before super.onDestroyView(). The next onCreateView assigns a
            // fresh queue.
            requestQueue = null;
        }
        super.onDestroyView();
    }

}
