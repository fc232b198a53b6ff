/*
 * Shows voice QoS rows for 3G and 2G in a list. Creating the view sets up the list and a Day/Week
 * radio group, starts a request queue and loads the day stats. loadStats chooses the day or week
 * endpoint and hands the range type and dialog to a response listener and an error listener. The
 * adapter is bound once to the shared items list.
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

public class VoiceQosBiFragment extends Fragment
{
    private RecyclerView recyclerView;
    RadioButton dayRadioButton;
    RequestQueue requestQueue;
    QosVoiceAdapter adapter;
    /**
     * The adapter is built over this same list, so it shows whatever the list holds.
     */
    List<Bundle2> items = new ArrayList<>();

    /**
     * With "Day" the daily endpoint is used. Any other value selects the weekly endpoint with the
     * device's current calendar year as the last path segment.
     */
    final void loadStats(String rangeType)
    {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String URL;
        if (rangeType == "Day")
        {
            URL = AppUtils.getApiUrl() + "/performancestats/noc3g2gvoicebi/";
        }
        else
        {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            URL = AppUtils.getApiUrl() + "/performancestats/nocwk3g2gvoicebi/" + currentYear;
        }

        try
        {
            Request<JSONArray> req = new NetworkRequest(
                    this,
                    0, URL,

                    null,
                    new RegionDataResponseListener(this, rangeType, dialog),
                    new NetworkErrorListener3(this, dialog)
            );

            // Thirty-second timeout with two retries. The multiplier of 1.0 keeps each attempt at
            // 30 seconds.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    2,
                    1.0F
            ));

            requestQueue.add(req);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            // If the request cannot be built or queued, the dialog is hidden and the message is
            // shown.
            dialog.hide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_qos_voice_3g_bi, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        RadioGroup radioGroup = view.findViewById(R.id.rbGroup);
        dayRadioButton = view.findViewById(R.id.rbDay);
        // Neither button is restored with the view, so after a restore Day stays checked over the
        // day list that is loaded below.
        dayRadioButton.setSaveEnabled(false);
        view.findViewById(R.id.rbWeek).setSaveEnabled(false);

        // Changes in the radio group go to this listener, which receives the fragment.
        radioGroup.setOnCheckedChangeListener(new DayWeekCheckedListener(this));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(lm);


        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is built once over items, and later data is shown through that same list.
        adapter = new QosVoiceAdapter(items,1);
        recyclerView.setAdapter(adapter);

        // The queue has to exist before loadStats runs, because loadStats adds to it directly.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        requestQueue.start();
        try
        {
            // The current thread pauses for two seconds before the first load is queued.
            Thread.sleep(2000);
            // The day view is loaded on every view creation, also after a state restore.
            loadStats("Day");
        }
        catch (Exception ex)
        {

        }
        return view;

    }

}
