/*
 * Lists change records fetched from the API for a date range, network and domain chosen on screen.
 * View creation sets up the recycler list, two spinners and two buttons, starts a Volley queue and
 * loads today's changes for the first network and domain. loadChanges clears the shared list,
 * notifies the adapter and queues an authorized GET. Its response and error listeners both receive
 * the progress dialog. The adapter is given the same changes list, which the response listener
 * receives through this fragment.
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

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.adapter.NcmChangesAdapter;
import app.core.model.Subscriber;
import pk.com.galbenia.jazznoclive.R;

public class NcmChangesFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Set to today in yyyy-MM-dd form when the view is created.
     */
    String fromDate;
    String toDate;
    RequestQueue requestQueue;
    NcmChangesAdapter adapter;
    /**
     * Given to the adapter when it is built and cleared at the start of each load.
     */
    List<Subscriber> changes = new ArrayList<>();

    /**
     * Uses the adapter and the queue without checks, so it can run only after onCreateView has set
     * both.
     */
    final void loadChanges(String fromDate, String toDate, String network, String domain)
    {
        // Show Progress Dialog
        final ProgressDialog nDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/nwchng/chngmng/" + fromDate + "/" + toDate + "/" + network + "/" + domain;

        // The list is emptied before the request is sent, so old rows are gone from the data even
        // if the request fails. The adapter is notified of the cleared list here.
        changes.clear();
        adapter.notifyDataSetChanged();

        try {
            // GET request
            Request<JSONArray> qa = new AuthArrayRequestAlt(this,
                    0, url, null, new ChangeDetailsResponseListener(this, nDialog),
                    new ApiErrorListener(this, nDialog));


            // Adding request to request queue
            qa.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            // The policy set above gives a 10 second first timeout and up to 2 retries, and a
            // multiplier of 1 doubles the timeout on each retry, giving 10, 20 and 40 seconds.
            requestQueue.add(qa);
        } catch (Exception exp) {
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ncmchanges, container, false);

        String[] networks = new String[]{"Mobilink", "Warid"};
        String[] domains = new String[]{"CORE", "OPERATIONAL",
                "FOO", "ACCESS", "PLANNING", "BSD"};

        Spinner spNetwork = (Spinner) rootView.findViewById(R.id.spNetwok);
        Spinner spDomain = (Spinner) rootView.findViewById(R.id.spDomain);
        TextView txtDates = (TextView) rootView.findViewById(R.id.txtDates);

        Button btGet = (Button) rootView.findViewById(R.id.btGet);
        Button btnFilter = (Button) rootView.findViewById(R.id.btgetData);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Tells the list that its own size does not change with adapter content, which spares a
        // full layout pass on updates.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, networks);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spNetwork.setAdapter(adapter);

        ArrayAdapter adapterrbu = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, domains);
        adapterrbu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDomain.setAdapter(adapterrbu);

        btGet.setOnClickListener(new FilterApplyListener(this, spNetwork, spDomain));
        btnFilter.setOnClickListener(new DatePickerClickListener6(this, txtDates));

        // Must exist before loadChanges below, which notifies it right away.
        this.adapter = new NcmChangesAdapter(changes);
        recyclerView.setAdapter(this.adapter);

        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        // Read right after the adapters are set, when each spinner is at position 0, so the first
        // load uses the first network and the first domain.
        String network =  spNetwork.getItemAtPosition(spNetwork.getSelectedItemPosition()).toString();
        String domain =  spDomain.getItemAtPosition(spDomain.getSelectedItemPosition()).toString();

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        c.setTime(new Date());
        // sd is the same Calendar object as c, not a copy.
        Calendar sd = c;

        fromDate = df.format(sd.getTime());
        // From and to are the same day, so the first load covers only today.
        toDate = fromDate;

        txtDates.setText("From: " + fromDate + "  To: " + toDate);
        loadChanges(fromDate, toDate, network, domain);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The queue is stopped but kept; onCreateView builds a new one when the view is created
        // again.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }
}
