/*
 * Lists SLA-down sites for a chosen RBU and date range. onCreateView fills the RBU spinner, sets
 * up the list with a row touch listener, defaults both dates to yesterday and calls loadData at
 * once. loadData clears the shared dataList and routes to one of two GET requests. "NWD" uses an
 * endpoint without an RBU segment, while any other choice adds the RBU to the URL, and each path
 * has its own request and listener classes. onDestroy stops the queue, which loadData rebuilds on
 * its next call.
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
import app.core.adapter.SlaDownSiteAdapter;
import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class VendorSlaDownFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * dataList is the list handed to SlaDownSiteAdapter. loadData clears it, and the response
     * listeners receive this fragment.
     */
    SlaDownSiteAdapter adapter;List<Account> dataList= new ArrayList<>();
    RequestQueue requestQueue;
    /**
     * These fields hold the default range set in onCreateView. loadData's parameters of the same
     * names shadow them, so loadData uses only what it is passed.
     */
    String startDate;
    String endDate; Spinner rbuSpinner;


    /**
     * Builds the request queue on the first call and reuses it after. rbuSpinner must already be assigned, as
     * onCreateView does before the first call.
     */
    final void loadData(String startDate,String endDate){
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
            requestQueue.start();
        }
        dataList.clear();
        // Reads the current selection. Once the adapter from onCreateView is set, position 0,
        // "NWD", is selected, so the first load takes the NWD path.
        String rbu= rbuSpinner.getItemAtPosition(rbuSpinner.getSelectedItemPosition()).toString();
        // The match is exact and case-sensitive; every other RBU name goes to fetchSites.
        if(rbu.equals("NWD"))
        {
            fetchNwd(startDate,endDate);
        }
        else
        {
            fetchSites(startDate,endDate,rbu);
        }

        // This runs on the main thread right after the request is queued, before any response can
        // be delivered, so the list shows empty while loading.
        adapter.notifyDataSetChanged();
    }

    private void fetchSites(String startDate,String endDate,String rbu) {
        final ProgressDialog progressDoalog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        // For example, dates "d1" and "d2" with RBU "North" give /vsla/rbusd/d1/d2/North after the
        // API base.
        final String url= AppUtils.getApiUrl() + "/vsla/rbusd/"+startDate+"/"+endDate+"/"+rbu;


        try {
            JsonArrayRequest getRequest = new VendorSlaRequest(this, Request.Method.GET, url, null,
                    new MonthlyStatsResponseListener(this,progressDoalog),
                    new SessionErrorListener(this,progressDoalog)
            );
            // Uses a 10000 ms timeout with 2 retries, shorter than the NWD request below.
            getRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(getRequest);
        }catch (Exception ex)
        {
            Toast.makeText (getActivity(), ex.getMessage() , Toast.LENGTH_LONG).show();
        }

    }

    private void fetchNwd(String startDate,String endDate) {
        final ProgressDialog progressDoalog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        // The NWD endpoint takes the start and end dates only, with no RBU segment.
        final String url= AppUtils.getApiUrl() + "/vsla/nwdsd/"+startDate+"/"+endDate;


        try {
            JsonArrayRequest getRequest = new PerformanceBearerRequest(this, Request.Method.GET, url, null,
                    new RegionListResponseListener(this,progressDoalog),
                    new LiveErrorListener(this,progressDoalog)
            );
            // Uses a 30000 ms timeout with 3 retries for this endpoint.
            getRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(getRequest);
        }catch (Exception ex)
        {
            Toast.makeText (getActivity(), ex.getMessage() , Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_vendor_sladown_sites_report, container, false);

        Button buttonFrom = (Button) v.findViewById(R.id.btgetData);
        TextView txtDates= (TextView) v.findViewById(R.id.txtdtrange);
        // Assigned before loadData runs at the end of this method, because loadData reads its
        // selection.
        rbuSpinner  = (Spinner) v.findViewById(R.id.spRBU);
        // Order matters here: "NWD" comes first, so it is the default selection.
        String[] rbu = new String[]{"NWD","Central-A","Central-B","North","South"};

        ArrayAdapter<String> rbuAdapter  = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, rbu);
        rbuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rbuSpinner.setAdapter(rbuAdapter);


        // The date button's listener receives this fragment and the text view that shows the
        // range.
        buttonFrom.setOnClickListener(new DatePickerClickListener(this, txtDates));

        recyclerView=(RecyclerView)v.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new SlaDownSiteAdapter(dataList);
        recyclerView.setAdapter(adapter);

        // Row touches are detected by FuelMonthlyReportFragment's RecyclerTouchListener and
        // delivered to RbuClickListener2, which holds this fragment.
        recyclerView.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(getActivity(), recyclerView, new RbuClickListener2(this)));

        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


        // Start and end are both set to the day before the device date in yyyy-MM-dd, and the text
        // view shows them on two lines.
        c.setTime(new Date());
        c.add(Calendar.DATE, -1);
        startDate=dateFormat.format(c.getTime());
        endDate=dateFormat.format(c.getTime());

        txtDates.setText("From: "+startDate+"\nTo: "+endDate);

        // Loads immediately, so the screen opens with yesterday's data for the default RBU.
        loadData(startDate,endDate);

        return v;
    }

    @Override
    public void onDestroy() {
        // Stops dispatch and drops the queue; loadData would build a new one if called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
