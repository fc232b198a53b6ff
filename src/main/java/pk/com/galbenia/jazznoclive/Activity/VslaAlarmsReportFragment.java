/*
 * Lists alarm report rows for a date range and a chosen RBU. onCreateView fills the RBU spinner,
 * wires the fetch button and the list, sets the range to yesterday and calls loadData. loadData
 * clears the items list and sends NWD to one endpoint and every other RBU to another, each request
 * with its own listeners that receive the progress dialog. The RecyclerView adapter wraps the
 * items field itself, so changes to that list are what appear after a refresh.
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
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.adapter.SlaDownSiteAdapter;
import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

public class VslaAlarmsReportFragment extends Fragment {

    SlaDownSiteAdapter adapter;
    /**
     * Created lazily on the first loadData call and reused afterwards.
     */
    RequestQueue requestQueue;
    RecyclerView recyclerView;
    Spinner spinner;

    /**
     * Backing list handed to the adapter; loadData clears it in place.
     */
    List<Account> items = new ArrayList<>();
    String fromDate;
    String toDate;

    public VslaAlarmsReportFragment() {
        // Required empty public constructor
    }

    /**
     * Requires onCreateView to have bound spinner and adapter first; dtf and dtt go straight into
     * the URL path.
     */
    final void loadData(String dtf, String dtt) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
            requestQueue.start();
        }
        // Clearing first means a reload starts empty rather than appending to the previous range.
        items.clear();

        String rbu = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        // NWD goes to the nwdeas path without an RBU segment; any other entry is appended to the
        // rbueas path.
        if (rbu.equals("NWD"))
            loadNwdData(dtf, dtt);
        else
            loadDataForRbu(dtf, dtt, rbu);


        // Runs right after the request is queued, before any response can be delivered, so the
        // list shows empty at this point.
        adapter.notifyDataSetChanged();
    }

    private void loadDataForRbu(final String dtf, final String dtt, String rbu) {
        ProgressDialog progressDialog;
        progressDialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/vsla/rbueas/" + dtf + "/" + dtt + "/" + rbu;

        try {
            Request<JSONArray> jsonArrayRequest = new NetworkBearerRequest(this, Request.Method.GET, url, null,
                    new MttrResponseListener(this, progressDialog),
                    new NetworkErrorListener2(this, progressDialog));

            // 10000 ms per attempt and two retries, shorter than the NWD request's 30000 ms and
            // three retries.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                    2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonArrayRequest);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    private void loadNwdData(final String dtf, final String dtt) {

        ProgressDialog progressDialog;
        progressDialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/vsla/nwdeas/" + dtf + "/" + dtt;

        try {
            Request<JSONArray> jsonArrayRequest = new ReportRequest(this, Request.Method.GET, url, null,
                    new TtSummaryResponseListener(this, progressDialog), new TtSummaryErrorListener(this, progressDialog));

            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_vsla_alarms_report, container, false);


        Button fetchData = (Button) rootView.findViewById(R.id.btgetData);
        TextView txtdtRange = (TextView) rootView.findViewById(R.id.txtdtrange);

        // Must be bound before loadData at the end of this method, which reads its selection.
        spinner = (Spinner) rootView.findViewById(R.id.spRBU);

        /////////////////RBU spinner binding//////////////////
        String[] items = new String[]{
                "NWD",
                "Central-A",
                "Central-B",
                "North",
                "South"
        };

        // The local items array shadows the field and only feeds the spinner; NWD first makes it
        // the initial selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        fetchData.setOnClickListener(new NeDateClickListener(this, txtdtRange));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // this. is needed because a local adapter for the spinner is also in scope; the list
        // adapter wraps the items field.
        this.adapter = new SlaDownSiteAdapter(this.items);
        recyclerView.setAdapter(this.adapter);

        // Row taps are routed through a touch listener to RbuItemClickListener.
        recyclerView.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(getActivity(), recyclerView, new RbuItemClickListener(this)));

        //set from value with default date (yesterday date)
        final Calendar c = Calendar.getInstance();
        // yyyy-MM-dd text is what ends up in the request URLs and the range label.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        c.setTime(new Date());
        c.add(Calendar.DATE, -1);  // number of days to add

        // From and to are the same day, so the first load covers yesterday only.
        fromDate = dateFormat.format(c.getTime());
        toDate = dateFormat.format(c.getTime());

        txtdtRange.setText("From: " + fromDate + "\nTo: " + toDate);

        // Initial load runs with the spinner's first entry, NWD.
        loadData(fromDate, toDate);
        return rootView;
    }
}
