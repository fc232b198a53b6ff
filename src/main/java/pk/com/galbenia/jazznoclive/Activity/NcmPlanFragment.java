/*
 * Shows planned network-change activities in a list filtered by network, region, domain, stage and
 * date range. onCreateView builds the spinners, the list and the Volley queue, and defaults both
 * dates to today. The filter and date buttons hand control to listener classes that receive this
 * fragment. fetchPlannedData clears the shared dataList and queues a GET whose listeners get this
 * fragment and a progress dialog. onDestroy stops the queue, so fetchPlannedData relies on running
 * between onCreateView and onDestroy.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.AppUtils;
import app.core.adapter.NcmPlanAdapter;
import app.core.model.Subscriber;
import pk.com.galbenia.jazznoclive.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class NcmPlanFragment extends Fragment {

    /**
     * dataList is the list handed to NcmPlanAdapter in onCreateView and cleared by
     * fetchPlannedData.
     */
    NcmPlanAdapter mAdapter;List<Subscriber> dataList= new ArrayList<>();

    private RecyclerView recyclerView;
    RequestQueue requestQueue;
    /**
     * startDate and endDate hold the range as yyyy-MM-dd; onCreateView sets both to today.
     */
    String startDate;
    String endDate;

    final void fetchPlannedData(String nw, String rgn, String dmn, String stg,String stdt,String eddt) {

        // Shown before the request is queued and passed to both the response and the error
        // listener.
        final ProgressDialog progressDoalog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        // Each filter value becomes one path segment, inserted as is and in a fixed order. For
        // example, nw "N1", rgn "R", dmn "D", stg "PENDING", stdt "d1" and eddt "d2" give
        // /nwchng/plannedact/N1/R/D/PENDING/d1/d2 after the API base.
        final String url= AppUtils.getApiUrl() + "/nwchng/plannedact/" + nw +"/"+rgn +"/"+dmn+"/"+stg +"/"+stdt +"/"+eddt;
        // Cleared here, before the request is sent, rather than when the response arrives.
        dataList.clear();
        try {
            JsonArrayRequest getRequest = new CoreFragmentRequest(this, Request.Method.GET, url, null,
                    new ChangeRequestResponseListener(this,progressDoalog),
                    new ProgressErrorListener(this,progressDoalog)
            );

            // Uses a 30000 ms timeout with 2 retries; the default backoff multiplier lengthens the
            // timeout on each retry.
            getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // requestQueue is created in onCreateView and set to null in onDestroy. A call outside
            // that window throws a NullPointerException, which the catch below turns into a toast.
            requestQueue.add(getRequest);
        }catch (Exception ex)
        {
            Toast.makeText (getContext(), ex.getMessage() , Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View _view = inflater.inflate(R.layout.fragment_ncmplan, container, false);

        // Only the network and stage spinners get fixed choices here. Region and domain get no
        // adapter in this method; the selection listeners below receive each of them paired with
        // the spinner above it.
        final String[] nw = {"MOBILINK","WARID"};
        final String[] stages = {"PENDING","COMPLETE","AWAITED"};

        final Spinner spnetwork = (Spinner) _view.findViewById(R.id.spNetwok);
        final Spinner sprgn = (Spinner) _view.findViewById(R.id.spRegion);
        final Spinner spdmn = (Spinner) _view.findViewById(R.id.spDomain);
        final Spinner spstage = (Spinner) _view.findViewById(R.id.spStatus);
        final TextView txtDates= (TextView) _view.findViewById(R.id.txtDates);
        Button btgetData= (Button) _view.findViewById(R.id.btGet);
        Button btDates= (Button) _view.findViewById(R.id.btgetData);


        recyclerView = (RecyclerView) _view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        ArrayAdapter<String> nwAdapter  = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, nw);
        nwAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnetwork.setAdapter(nwAdapter);
        // Selections chain downward: a network choice is handled with the region spinner in reach,
        // and a region choice with the domain spinner.
        spnetwork.setOnItemSelectedListener(new ReportTypeSelectedListener(this,spnetwork,sprgn));
        sprgn.setOnItemSelectedListener(new SubFilterSelectedListener(this,sprgn,spdmn));

        ArrayAdapter<String> stgAdapter  = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, stages);
        stgAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spstage.setAdapter(stgAdapter);

        btgetData.setOnClickListener(new FilterClickListener2(this, spnetwork, sprgn,spdmn,spstage));
        btDates.setOnClickListener(new DatePickerClickListener2(this, txtDates));

        mAdapter = new NcmPlanAdapter(dataList);
        recyclerView.setAdapter(mAdapter);





        // Created only when absent, using the application context. It therefore survives a view
        // recreation and is rebuilt only after onDestroy has cleared it.
        if (requestQueue == null) {
            requestQueue= Volley.newRequestQueue(getActivity().getApplicationContext());
            requestQueue.start();
        }

        // Both ends of the range default to today's device date in yyyy-MM-dd, shown as "From: ...
        // To: ..." on one line.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        c.setTime(new Date());
        startDate=dateFormat.format(c.getTime());
        endDate=startDate;
        txtDates.setText("From: "+startDate+"  To: "+endDate);

        return  _view;
    }

    @Override
    public void onDestroy() {
        // Stopping and nulling the queue halts dispatch of queued requests; a later
        // fetchPlannedData would then find it null.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


}
