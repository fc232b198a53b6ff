/*
 * Shows EVC report rows for a selected SCP in a list. Creating the view fills the SCP spinner,
 * starts a request queue and requests the report at once. A response listener and an error
 * listener receive the fragment and the loading dialog. The Get button hands the spinner to a
 * click listener, and showScp swaps the list adapter to the item list for the chosen SCP.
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
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.adapter.EvcReportAdapter;
import app.core.model.Product;
import pk.com.galbenia.jazznoclive.R;

public class EvcReportFragment extends Fragment
{
    /**
     * Created in onCreateView before GetData runs, because GetData adds to it directly. It is
     * stopped in onDestroyView.
     */
    RequestQueue requestQueue;
    private RecyclerView recyclerView;
    private EvcReportAdapter adapter;
    /**
     * These three lists are what showScp hands to a new adapter. This file never fills them
     * itself.
     */
    final ArrayList<Product> scp1Items = new ArrayList<Product>();
    final ArrayList<Product> scp2Items = new ArrayList<Product>();
    final ArrayList<Product> scp3Items = new ArrayList<Product>();

    private void GetData()
    {
        // This dialog is passed to both listeners so either one can dismiss it. The catch below
        // dismisses it if building or queueing the request throws.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String URL = AppUtils.getApiUrl() + "/livenw/evc";
        try
        {
            // Method 0 is Volley's GET, and the body is null.
            Request<JSONArray> req = new TrendRequest(
                    this,
                    0, URL,
                    null,
                    new DownloadResponseListener(this,dialog),
                    new BusErrorListener(this,dialog)
            );
            // Thirty-second timeout with three retries. The multiplier of 1.0 keeps the timeout at
            // 30 seconds on every attempt, so one call can take up to four attempts.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    3,
                    1.0F
            ));
            requestQueue.add(req);
        }
        catch (Exception e)
        {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
    /**
     * Names are matched exactly. A name matching none of the three leaves the field holding
     * whatever adapter it held before.
     */
    final void showScp(String scpNo)
    {
        if(scpNo.equals("EVC SCP1"))
        {
            adapter = new EvcReportAdapter(scp1Items);
        }
        if(scpNo.equals("EVC SCP2"))
        {
            adapter = new EvcReportAdapter(scp2Items);
        }
        if(scpNo.equals("EVC SCP3"))
        {
            adapter = new EvcReportAdapter(scp3Items);
        }


        // A new adapter is attached on each call, which rebinds the list to the chosen SCP's
        // items.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns the text after the last 'T' with the final three characters dropped. For
     * "dT12:34:56" the start is 2 and the end is 7, giving "12:34".
     */
    final String extractTime(String date)
    {
        try
        {
            String startString="T";
            // With no 'T', lastIndexOf returns -1, so the slice starts at index 0.
            int start = date.lastIndexOf(startString) + 1;
            int end = date.length()-3;

            String time = date.substring(start, end);
            return time;
        }
        catch (Exception e)
        {
            // Null input, or a string too short for end to reach start, ends up here and returns
            // "0".
            return "0";
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_evc_report, container, false);

        Spinner node = (Spinner) view.findViewById(R.id.spNode);
        Button get = (Button)view.findViewById(R.id.btGet);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Only SCP1 can be picked from the spinner, although showScp also accepts SCP2 and SCP3.
        String [] scps = {"EVC SCP1"};

        ArrayAdapter<String> scpAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, scps);
        scpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        node.setAdapter(scpAdapter);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The click listener gets the spinner so it can read the current choice when the button is
        // pressed.
        get.setOnClickListener(new SpinnerClickListener4(this,node));


        // The queue uses the application context, so it does not hold on to the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();
        GetData();
        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Stopping the queue halts its dispatchers when the view goes away. onCreateView creates a
        // new queue if the view is built again.
        requestQueue.stop();
        super.onDestroyView();
    }
}
