/*
 * Shows two line charts of availability percentage, one for 2G and one for 3G, for a priority
 * class chosen in a spinner. Each fetch method builds a GET URL ending in the priority and queues
 * an authenticated request on the fragment's Volley queue, giving its listeners the fragment and a
 * progress dialog. The plot methods take entries and x labels and style a fixed 90 to 100 percent
 * chart. The queue lives from onCreateView to onDestroyView, and each new view clears both charts
 * and loads PLATINUM.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class NarPriorityFragment extends Fragment {
    LineChart chart2g;
    LineChart chart3g;
    /**
     * Created in onCreateView; before that it is null, and a fetch then fails inside its try and
     * is reported by toast.
     */
    RequestQueue requestQueue;

    public NarPriorityFragment() {
        // Required empty public constructor
    }

    final void fetch2gData(String priority)
    {
        // Shown at once and handed to both listeners; the catch below dismisses it only when
        // building or queuing the request throws.
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        // The priority is appended as a raw path segment, for example ".../livenw/nar/pr2g/GOLD".
        String url=AppUtils.getApiUrl()+"/livenw/nar/pr2g/"+priority;

        try {
            RbAuthRequest request = new RbAuthRequest(this,Request.Method.GET, url, null, new HourlyDataListener(this, progressDialog),new RbErrorListener(this, progressDialog));
            // A 30-second first timeout with 3 retries; with a multiplier of 1.0, Volley doubles
            // the timeout on each retry, so the four attempts allow 30, 60, 120 and 240 seconds.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }


    final void plot2gChart(ArrayList<Entry> entries,String[] xlables)
    {
        try {
            // Maps each integer x index to its entry in xlables; granularity 1 keeps labels on
            // whole indexes only, so no label falls between two points.
            AxisLabelFormatter2 axisFmtr=new AxisLabelFormatter2(this, xlables);
            XAxis xAxis = chart2g.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(axisFmtr);

            YAxis left = chart2g.getAxisLeft();
            // The y-axis is pinned to 90 to 100 percent, so points below 90 lie below the visible
            // axis.
            left.setAxisMaximum(100.0f);
            left.setAxisMinimum(90.0f);
            YAxis right = chart2g.getAxisRight();
            right.setDrawLabels(false);

            LineDataSet set1 = new LineDataSet(entries, "Availability %");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.GREEN);
            set1.setLineWidth(1f);
            set1.setCircleColor(Color.GREEN);
            set1.setDrawValues(true);
            set1.setValueTextSize(8f);
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(50);
            set1.setDrawFilled(true);

            IValueFormatter valFmt=new DecimalValueFormatter();

            set1.setValueFormatter(valFmt);

            LineData dataSets = new LineData();
            dataSets.addDataSet(set1);


            chart2g.setData(dataSets);
            // A visible range of 10 units matches the 90 to 100 span set on the left axis.
            chart2g.setVisibleYRangeMaximum(10.0f, YAxis.AxisDependency.LEFT);

            chart2g.getDescription().setEnabled(false);
            // The x animation lasts 2000 ms; invalidate redraws with the new data set.
            chart2g.animateX(2000);
            chart2g.invalidate();
        }
        catch (Exception e)
        {
            // Any failure while configuring the chart is shown as a toast, and the chart keeps
            // whatever settings were applied before it.
            Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Formats each point's value label with grouping and exactly two decimals, for example 99.5 as
     * "99.50" and 1234.5 as "1,234.50".
     */
    public class DecimalValueFormatter implements IValueFormatter {
        private DecimalFormat formatter;

        public DecimalValueFormatter() {
            formatter = new DecimalFormat("###,###,##0.00");
        }

        @Override
        public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
            return formatter.format(v);
        }
    }

    /**
     * Same URL pattern, timeout, retries and dialog handling as fetch2gData, but it uses the pr3g
     * path with its own request and listener classes.
     */
    final void fetch3gData(String priority)
    {
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        String url=AppUtils.getApiUrl()+"/livenw/nar/pr3g/"+priority;

        try {
            BearerArrayRequest2 request = new BearerArrayRequest2(this,Request.Method.GET, url, null, new HourlyResponseListener(this, progressDialog),new ActivityErrorListener(this, progressDialog));
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            requestQueue.add(request);
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }


    /**
     * Same axis range and styling as plot2gChart except for the blue colour and the
     * StringArrayAxisFormatter for labels.
     */
    final void plot3gChart(ArrayList<Entry> entries,String[] xlables)
    {
        try {

            StringArrayAxisFormatter axisFmtr=new StringArrayAxisFormatter(this, xlables);
            XAxis xAxis = chart3g.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(axisFmtr);

            YAxis left = chart3g.getAxisLeft();
            left.setAxisMaximum(100.0f);
            left.setAxisMinimum(90.0f);


            YAxis right = chart3g.getAxisRight();
            right.setDrawLabels(false);

            LineDataSet set1 = new LineDataSet(entries, "Availability %");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleColor(Color.BLUE);
            set1.setDrawValues(true);
            set1.setValueTextSize(8f);
            set1.setFillColor(Color.BLUE);
            set1.setFillAlpha(50);
            set1.setDrawFilled(true);

            IValueFormatter valFmt=new DecimalValueFormatter();

            set1.setValueFormatter(valFmt);

            LineData dataSets = new LineData();
            dataSets.addDataSet(set1);


            chart3g.setData(dataSets);
            chart3g.setVisibleYRangeMaximum(10.0f, YAxis.AxisDependency.LEFT);

            chart3g.getDescription().setEnabled(false);
            chart3g.animateX(2000);
            chart3g.invalidate();
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView=inflater.inflate(R.layout.fragment_fragment_live_nar2__priority, container, false);
        chart2g=(LineChart)rootView.findViewById(R.id.chart_2g);
        chart3g=(LineChart)rootView.findViewById(R.id.chart_3g);

        // Array order sets the spinner positions, so index 0, PLATINUM, is the default selection
        // and matches the first fetch below.
        String[] arraySpinner = new String[] {"PLATINUM","GOLD","SILVER"};
        Spinner regionSpinner=(Spinner) rootView.findViewById(R.id.spTech);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_dropdown_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        regionSpinner.setAdapter(adapter);
        // Not restored with the view, so after a restore it shows the PLATINUM that is loaded below.
        regionSpinner.setSaveEnabled(false);

        Button btnGo=(Button)rootView.findViewById(R.id.btGet);
        // The click listener gets the spinner itself, so it reads whichever priority is selected
        // at click time.
        btnGo.setOnClickListener(new SpinnerGoClickListener(this, regionSpinner));

        // A new queue is made for each view and stopped in onDestroyView, so requests are tied to
        // the current view.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.start();

        // Data is fetched on every view creation, also after a state restore. Exceptions from
        // the first fetch are swallowed so the view is still returned.
        try {
            // Clearing first drops data from an earlier view before the new fetches; each fetch
            // opens its own dialog, so two show at once.
            chart2g.clear();
            chart3g.clear();

            fetch2gData("PLATINUM");
            fetch3gData("PLATINUM");

        }
        catch(Exception e)
        {

        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a destroy without a queue having been created; stopping ends the queue's
        // dispatching for this view.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
