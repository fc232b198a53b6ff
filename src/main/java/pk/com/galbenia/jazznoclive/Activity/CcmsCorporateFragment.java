/*
 * Shows corporate complaint records for one chosen region over a date range in a list.
 * onCreateView wires a region spinner, a date-range button and a fetch button, sets a default
 * range, then calls loadComplaints. loadComplaints clears the complaints list and queues an
 * authorised request, passing the fragment and a progress dialog to both its response and error
 * listeners. loadComplaints uses requestQueue, which onCreateView creates, so it must not run
 * before the view has been created.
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
import app.core.adapter.CorpReportAdapter;
import app.core.model.Offer;
import pk.com.galbenia.jazznoclive.R;

public class CcmsCorporateFragment extends Fragment {
    CorpReportAdapter complaintsAdapter;
    /**
     * Handed to the adapter in onCreateView and cleared at the start of every loadComplaints call,
     * so rows from an earlier range or region are dropped before the new request goes out.
     */
    List<Offer> complaints = new ArrayList();

    private RecyclerView complaintsRecycler;
    /**
     * Holds a yyyy-MM-dd string. It is set in onCreateView and covers the earlier end of the
     * range.
     */
    String fromDate;
    /**
     * Created in onCreateView. loadComplaints adds to it without a null check.
     */
    RequestQueue requestQueue;
    String toDate;

    /**
     * Builds the path as base URL + "/custcomp/CorpComplaints/" + from + "/" + to + "/" + region.
     * For example, "Central-A" with from F and to T gives ".../CorpComplaints/F/T/Central-A". The
     * strings are inserted exactly as given.
     */
    void loadComplaints(String region, String from, String to) {
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/custcomp/CorpComplaints/" + from + "/" + to + "/" + region;
        // Cleared before the request is queued, so the old rows are gone whatever the outcome of
        // the request.
        this.complaints.clear();
        try {
            Request<JSONArray> todayReq = new CorpComplaintsRequest(this, 0, url, null, new PendingTicketsListener(this, progressDialog), new AvailabilityErrorListener(this, progressDialog));
            // The first attempt times out after 10000 ms, and at most 2 retries follow, so the
            // request can be tried up to three times.
            todayReq.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            this.requestQueue.add(todayReq);
        } catch (Exception ex) {
            // No listener will run for a request that was never queued, so the dialog has to be
            // dismissed here.
            progressDialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ccms_corporate, container, false);
        Spinner spinner = (Spinner) rootView.findViewById(R.id.spRBU);
        TextView txtRangTitle = (TextView) rootView.findViewById(R.id.txtdterange);
        Button btnselRange = (Button) rootView.findViewById(R.id.btDate);
        Button btnGetData = (Button) rootView.findViewById(R.id.btGetData);
        this.complaintsRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // The spinner order fixes the default choice: position 0 is "Central-A".
        String[] status = new String[]{"Central-A", "Central-B", "North", "South"};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, status);
        dataAdapter.setDropDownViewResource(17367049);
        spinner.setAdapter(dataAdapter);
        // Not restored with the view, so after a restore it shows the RBU that is loaded below.
        spinner.setSaveEnabled(false);
        this.complaintsRecycler.setHasFixedSize(true);
        this.complaintsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.complaintsRecycler.setItemAnimator(new DefaultItemAnimator());
        this.complaintsAdapter = new CorpReportAdapter(this.complaints);
        this.complaintsRecycler.setAdapter(this.complaintsAdapter);
        btnselRange.setOnClickListener(new DatePickerClickListener3(this, txtRangTitle));
        // Touches on list items go through the RecyclerTouchListener nested in
        // FuelMonthlyReportFragment and are passed on to TicketItemClickListener.
        this.complaintsRecycler.addOnItemTouchListener(new FuelMonthlyReportFragment.RecyclerTouchListener(getContext(), this.complaintsRecycler, new TicketItemClickListener(this)));
        // Gets the spinner itself, so the region is read at the moment of the click and not
        // captured now.
        btnGetData.setOnClickListener(new RbuFilterClickListener(this, spinner));
        // A new queue is built on the application context each time the view is created.
        this.requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        this.requestQueue.start();
        // setAdapter has just selected the first entry, so this reads "Central-A" here.
        String rbu = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        c.setTime(new Date());
        // Field 5 is stepped back 1 from now to give toDate. The same calendar is then stepped
        // back 8 more for fromDate, so fromDate is measured from toDate and not from now.
        c.add(5, -1);
        this.toDate = df.format(c.getTime());
        c.add(5, -8);
        this.fromDate = df.format(c.getTime());
        // Shows the range on two lines so the user can see which dates the first fetch used.
        txtRangTitle.setText("From: " + this.fromDate + "\nTo: " + this.toDate);
        // Every view creation fetches, including after a restore from saved state.
        loadComplaints(rbu, this.fromDate, this.toDate);
        return rootView;
    }
}
