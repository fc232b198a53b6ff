/*
 * Lists 3G data QoS rows in a RecyclerView, either per day or per week of the current year.
 * onCreateView sets up the list, the Day/Week radio group and a Volley queue, and loads the daily
 * rows only when items is empty. loadData sends the request with AuthJsonArrayRequest2 and passes
 * the duration and progress dialog to TrafficListResponseListener and ErrorResponseListener3.
 * items lives in the fragment instance, so it outlives a recreated view.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.app.ProgressDialog;
import android.os.Bundle;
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

public class QosData3gDayFragment extends Fragment {

    private RecyclerView recyclerView;
    QosVoiceAdapter adapter;
    RadioButton dayRadio;
    RequestQueue requestQueue;

    /**
     * The same list object is handed to QosVoiceAdapter in onCreateView, so rows placed here are
     * what the adapter shows.
     */
    List<Bundle2> items = new ArrayList<>();

    /**
     * "Day" selects the daily endpoint. Any other string selects the weekly endpoint with the
     * current calendar year appended. The duration is also passed on to the response listener.
     */
    final void loadData(String duration) {

        final ProgressDialog mProgressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String listUrl;

        if (duration == "Day")
            listUrl = AppUtils.getApiUrl() + "/performancestats/nocdata3grbuday";
        else
            listUrl = AppUtils.getApiUrl() + "/performancestats/nocwkdata3grbuday/" + Calendar.getInstance().get(Calendar.YEAR);

        try {
            // Method 0 is GET. AuthJsonArrayRequest2 adds the Bearer token header.
            Request<JSONArray> jsObjRequest = new AuthJsonArrayRequest2(this, 0, listUrl, null,
                    new TrafficListResponseListener(this, duration, mProgressDialog),
                    new ErrorResponseListener3(this, mProgressDialog));

            // Up to three attempts, waiting 10 s, 20 s and 40 s, because backoff 1.0 doubles the
            // timeout on each retry.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0F));
            requestQueue.add(jsObjRequest);
        } catch (Exception ex) {
            // Only failures before queuing land here, and no callback will follow, so the dialog
            // is closed in this catch.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            mProgressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_qos_voice_3g_day, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        RadioGroup rg = (RadioGroup) view.findViewById(R.id.rbGroup);
        dayRadio = (RadioButton) view.findViewById(R.id.rbDay);
        rg.setOnCheckedChangeListener(new PeriodCheckedListener2(this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds items by reference, so loaded rows appear once the adapter is
        // notified.
        adapter = new QosVoiceAdapter(items, 2);
        recyclerView.setAdapter(adapter);

        // A new queue for each view; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        // The daily list is loaded automatically while no rows are held.
        if (items.isEmpty())
            loadData("Day");

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down before the queue existed.
        super.onDestroyView();
        if (requestQueue != null)
            requestQueue.stop();
    }
}
