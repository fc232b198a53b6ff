/*
 * Fetches 2G and 3G network availability data and draws each on its own combined chart, with bars
 * for availability and a line for LS. Creating the view sets up both charts and the request queue,
 * then starts one request per type. Each request carries its own entry lists and dialog to the
 * response listener, which passes the filled lists and labels back through plot2gChart or
 * plot3gChart. A signal error listener handles failures.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class NwaChartFragment extends Fragment
{
    CombinedChart chart2G;
    CombinedChart chart3G;
    TextView dateText;
    /**
     * Set in onCreateView before either load starts. onDestroyView stops it and sets it to null.
     */
    RequestQueue requestQueue;
    /**
     * Each call makes its own dialog and entry lists, so the 2G and 3G requests can be in flight
     * together without sharing data.
     */
    private void loadNwa(final String nwatype)
    {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String URL;
        if(nwatype == "2G")
        {
           URL = AppUtils.getApiUrl() +"/oprsupp/nwa/nwapr2g";
        }
        else
        {
            URL = AppUtils.getApiUrl() +"/oprsupp/nwa/nwapr3g";
        }
        // These lists start empty and are handed to the response listener, which is expected to
        // fill them and pass them back to a plot method.
        final ArrayList lsEntries = new ArrayList<>();
        final ArrayList nwaAvlEntries = new ArrayList<>();

        try
        {
            Request<JSONArray> req = new SignalBearerRequest(
                    this,
                    0, URL,

                    null,
                    new LiveDataResponseListener(this,lsEntries,nwaAvlEntries,nwatype,dialog),
                    new SignalErrorListener(this,dialog));

            // Ten-second timeout with two retries. The multiplier of 1.0 keeps each attempt at ten
            // seconds.
            req.setRetryPolicy(new DefaultRetryPolicy(10000,2,1.0F));
            requestQueue.add(req);
        }
        catch (Exception e)
        {
            // If building or queueing the request throws, the dialog is hidden and the error
            // message is shown.
            dialog.hide();
            Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Applies the legend, axes and formatters, then sets the line and bar data on the 2G chart.
     * The lines and bars share the x index, so both lists and the labels array should be indexed
     * the same way.
     */
    final void plot2gChart(ArrayList<Entry> lsEntries,ArrayList<BarEntry> nwaAvlEntries,String[] labels)
    {
        Legend l = chart2G.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // get the right y-axis object
        AxisBase rightAxis = chart2G.getAxisRight();
        rightAxis.setDrawGridLines(false);

        // get the left y-axis
        AxisBase leftAxis = chart2G.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The left axis, which holds the bars, starts at 95. A bar value of 97.5 fills 2.5 units
        // above the floor, and a value under 95 lies below the visible range.
        leftAxis.setAxisMinimum(95f);

        // set the position of the x-labels
        // get the x-axis object

        XAxis xAxis = chart2G.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting the x-axis at 0 with a granularity of 1 gives one label step per entry index,
        // which the formatter turns into text from labels.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

         xAxis.setValueFormatter(new ModuloLabelFormatter2(this, labels));

        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        LineDataSet set = new LineDataSet(lsEntries, "LS");
        set.setColor(Color.rgb(240, 238, 70));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        // The line sits on the right axis, which has no fixed minimum, so LS values are scaled
        // apart from the availability bars.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(set);
        combinedData.setData(lineData);

        BarDataSet barDataSet = new BarDataSet(nwaAvlEntries, "NWA");
        barDataSet.setColor(Color.parseColor("#00bd9a"));
        barDataSet.setValueTextColor(Color.MAGENTA);
        barDataSet.setValueTextSize(10.0f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setValueFormatter(new DecimalValueFormatter4(this));


        // A bar width of 0.35 against a step of 1 leaves gaps between the bars at each index.
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.35f);

        // CombinedData keeps line and bar data side by side, so the second setData call does not
        // replace the line data.
        combinedData.setData(barData);

        // set data
        chart2G.setData(combinedData);

        // invalidate redraws the chart with the new data.
        chart2G.invalidate();
    }

    /**
     * Same setup as plot2gChart, but it draws on the 3G chart with its own label and value
     * formatters.
     */
    final void plot3gChart(ArrayList<Entry> lsEntries,ArrayList<BarEntry> nwaAvlEntries, String[] labels)
    {
        Legend l = chart3G.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // get the right y-axis object
        AxisBase rightAxis = chart3G.getAxisRight();
        rightAxis.setDrawGridLines(false);

        // get the left y-axis
        AxisBase leftAxis = chart3G.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The same 95 floor as the 2G chart applies to the 3G availability bars.
        leftAxis.setAxisMinimum(95f);

        // set the position of the x-labels
        // get the x-axis object
        XAxis xAxis = chart3G.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        // This formatter turns each x index into text from labels.
        xAxis.setValueFormatter(new ProcessAxisLabelFormatter(this, labels));

        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        LineDataSet set = new LineDataSet(lsEntries, "LS");
        set.setColor(Color.rgb(240, 238, 70));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(set);
        combinedData.setData(lineData);

        BarDataSet barDataSet = new BarDataSet(nwaAvlEntries, "NWA");
        barDataSet.setColor(Color.parseColor("#00bd9a"));
        barDataSet.setValueTextColor(Color.MAGENTA);
        barDataSet.setValueTextSize(10.0f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setValueFormatter(new DecimalValueFormatter5(this));

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.35f);

        // The line data set above stays in place next to these bars.
        combinedData.setData(barData);

        // set data
        chart3G.setData(combinedData);
        chart3G.invalidate();

    }

    /**
     * The charts are set up before either request is queued, so a response can plot into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_narchart2, container, false);
        // Any exception during setup is shown as a toast. If it happens before the queue is
        // assigned, the queue stays null, which onDestroyView checks for.
        try
        {
            chart2G = (CombinedChart) view.findViewById(R.id.chart_2G_avl_priorty);
            chart3G = (CombinedChart) view.findViewById(R.id.chart_3G_avl_priorty);

            chart2G.getDescription().setEnabled(false);
            chart2G.setBackgroundColor(Color.WHITE);
            chart2G.setDrawGridBackground(false);
            chart2G.setDrawBarShadow(false);
            chart2G.setHighlightFullBarEnabled(false);

            chart3G.getDescription().setEnabled(false);
            chart3G.setBackgroundColor(Color.WHITE);
            chart3G.setDrawGridBackground(false);
            chart3G.setDrawBarShadow(false);
            chart3G.setHighlightFullBarEnabled(false);

            dateText = (TextView) view.findViewById(R.id.txtDated);
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            requestQueue.start();
            // The 2G and 3G loads are queued one after the other, and each plots when its own
            // response comes back.
            loadNwa("2G");
            loadNwa("3G");

        }
        catch (Exception e)
        {
            Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The null check covers a view whose setup failed before the queue was created, and a
        // second call after the queue has been cleared.
        if (requestQueue != null)
        {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
