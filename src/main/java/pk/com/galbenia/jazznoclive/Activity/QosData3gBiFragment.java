/*
 * Lists 3G data figures in a RecyclerView and reloads them for a day or week period. onCreateView
 * sets up the list, the adapter and a Volley queue, and attaches PeriodCheckedListener to the
 * radio group so it can call loadData with the chosen period. loadData shows a progress dialog,
 * sends a GET through AuthJsonRequest, and hands the dialog to both callbacks, which close it. The
 * queue is stopped when the view is destroyed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import app.core.AppUtils;
import app.core.adapter.QosVoiceAdapter;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class QosData3gBiFragment extends Fragment {

    /**
     * Adapter built over items in onCreateView.
     */
    QosVoiceAdapter adapter;
    /**
     * Given to the adapter, and checked before the first load so that rows already present are not
     * requested again.
     */
    List<Bundle2> items = new ArrayList<>();

    /**
     * A new queue is created in each onCreateView and stopped in onDestroyView.
     */
    RequestQueue requestQueue;

    RadioButton dayButton;
    private RecyclerView recyclerView;

    public QosData3gBiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_qos_data_3g_bi, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);

        RadioGroup rgroup = view.findViewById(R.id.rbGroup);
        // Kept in a field, although this method reads it no further.
        dayButton = view.findViewById(R.id.rbDay);

        // The listener gets this fragment so it can call loadData on a period change.
        rgroup.setOnCheckedChangeListener(new PeriodCheckedListener(this));

        // The RecyclerView's own size does not change with the adapter's contents, so a change in
        // rows does not trigger a new layout pass.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new QosVoiceAdapter(items,2);
        recyclerView.setAdapter(adapter);


        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        // The day data is loaded whenever this instance has no rows yet, including after a state
        // restore.
        if(items.isEmpty()){
            loadData("Day");
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping halts the queue's dispatch threads when the view goes away, so requests still
        // waiting are not sent.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
    final void loadData(final String period){
        // The dialog is indeterminate, and this overload does not let the user cancel it, so it
        // stays until a callback or the catch below dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        String url;
        // Only Day picks the daily endpoint. Any other period uses the weekly endpoint with the
        // current calendar year as the last path segment.
        if(period=="Day")
            url = AppUtils.getApiUrl()+"/performancestats/nocdata3grbubi";
        else
            url = AppUtils.getApiUrl()+"/performancestats/nocwkdata3grbubi/" + Calendar.getInstance().get(Calendar.YEAR);


        try {
            // The fragment goes to the request and both listeners, and the same dialog goes to
            // both listeners so whichever one runs can close it.
            AuthJsonRequest request = new AuthJsonRequest(this,
                    Request.Method.GET, url,
                    null,
                    new TrafficResponseListener3(this,period,dialog),
                    new ResponseErrorListener(this,dialog));

            // Make Retry Policy
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1));

            // Add a request to Request Queue
            requestQueue.add(request);

        }catch (Exception ex){
            Toast.makeText(getContext(),ex.getMessage(),Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

}
