/*
 * Charts failure percentages fetched from the /livenw/evc endpoint. onCreateView binds three chart
 * views, creates and starts a Volley queue, then calls GetData, which shows a progress dialog and
 * queues an authenticated GET whose success and error listeners both receive that dialog.
 * setupChart styles the first chart and loads it with entries and x-axis labels, and formatTime
 * cuts a short time out of a timestamp string. onDestroyView stops the queue when the view is torn
 * down.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.chart.CompactFloatFormatter;
import pk.com.galbenia.jazznoclive.R;

public class EvcTrendFragment extends Fragment {

    /**
     * Created in onCreateView before GetData runs, and stopped in onDestroyView.
     */
    RequestQueue requestQueue;
    LineChart chart1;
    LineChart chart2;
    LineChart chart3;

    public EvcTrendFragment() {
        // Required empty public constructor
    }

    private void GetData() {

        ProgressDialog progressDialog;
        // Indeterminate and shown before queuing; a listener or the catch below has to close it.
        progressDialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);

        String host = AppUtils.getApiUrl();

        String urlSCP1 = host + "/livenw/evc";

        final ArrayList<Entry> scp1GoodVals = new ArrayList<Entry>() ;

        final ArrayList<Entry> scp1Vals = new ArrayList<Entry>() ;


        try {

            Request<JSONArray> jsonArrayRequest = new LiveBearerRequest(this, Request.Method.GET, urlSCP1, null,
                    new EvcScp1ResponseListener(this, scp1Vals, progressDialog),
                    new LiveErrorListener2(this, progressDialog));

            // Each attempt waits up to 30000 ms, with up to three retries and the default backoff
            // multiplier widening the wait.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception e) {
            // If building or queuing throws, no listener will run, so the dialog is closed here.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }

    }

    /**
     * Takes the text after the last T and drops its final three characters, so abcT14:30:00 gives
     * 14:30; null or too-short input returns "0".
     */
    final String formatTime(String inputDate){
        try {
            return inputDate.substring(inputDate.lastIndexOf("T")+1, inputDate.length()-3);
        }
        catch (Exception ex)
        {
            return "0";
        }
    }

    final void setupChart(ArrayList<Entry> entries,String[] xAxisLabels)
    {

        try
        {
            // Maps each x index to xAxisLabels, so the array needs an element for every entry
            // index.
            StringAxisFormatter2 formatter = new StringAxisFormatter2(this, xAxisLabels);

            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // Granularity 1 keeps labels at whole indices, so one label appears per entry instead
            // of repeats at fractional steps.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            // Values are read against the left axis, capped at 20, and the right axis is hidden.
            chart1.getAxisLeft().setAxisMaximum(20f);
            chart1.getAxisRight().setEnabled(false);

            LineDataSet ds = new LineDataSet(entries, "Failure %");
            ds.setAxisDependency(AxisDependency.LEFT);
            ds.setColor(Color.GREEN);
            ds.setLineWidth(1f);
            ds.setCircleColor(Color.GREEN);
            ds.setDrawValues(true);
            ds.setValueTextSize(8f);
            ds.setFillColor(Color.GREEN);
            ds.setFillAlpha(50);
            ds.setDrawFilled(true);
            ds.setValueFormatter(new CompactFloatFormatter());

            LineData data = new LineData();
            data.addDataSet(ds);

            chart1.setData(data);
            // At most 10 units of the left axis are visible at once; the rest is reached by
            // scrolling.
            chart1.setVisibleYRangeMaximum(10f, AxisDependency.LEFT);
            chart1.getDescription().setEnabled(false);
            chart1.animateX(2000);
            chart1.invalidate();
        }
        catch (Exception ex)
        {
            Toast.makeText(this.getContext(),
                    ex.getMessage(),Toast.LENGTH_LONG
            ).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView =  inflater.inflate(R.layout.fragment_evc_trend, container, false);

        this.chart1 = (LineChart) rootView.findViewById(R.id.chart_scp_1);
        this.chart2 = (LineChart) rootView.findViewById(R.id.chart_scp_2);
        this.chart3 = (LineChart) rootView.findViewById(R.id.chart_scp_3);

        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.start();

        GetData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

}
