package pk.com.galbenia.jazznoclive.Activity;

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

/**
 * Shows NWA charts for 2G and 3G. onCreateView starts one request per chart, and each request
 * fills only its own chart.
 */
public class NwaChartFragment extends a.b.d.a.n
{
    CombinedChart chart2G;
    CombinedChart chart3G;
    TextView dateText;
    b.a.a.r requestQueue;
    /**
     * Every value other than "2G" selects the 3G endpoint. The progress dialog is handed to both
     * listeners so it can be closed when the request ends.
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
        // Fresh entry lists are made on each call, so the 2G and 3G requests running at once never
        // share or mix entries.
        final ArrayList lsEntries = new ArrayList<>();
        final ArrayList nwaAvlEntries = new ArrayList<>();

        try
        {
            b.a.a.q<JSONArray> req = new SignalBearerRequest(
                    this,
                    0, URL,

                    null,
                    new LiveDataResponseListener(this,lsEntries,nwaAvlEntries,nwatype,dialog),
                    new SignalErrorListener(this,dialog));

            req.setRetryPolicy(new b.a.a.f(10000,2,1.0F));
            requestQueue.a(req);
        }
        catch (Exception e)
        {
            // The dialog was shown before the try. If building or queueing the request throws, it
            // has to be closed here, or it stays on screen.
            dialog.hide();
            Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Draws NWA as bars on the left axis and LS as a line on the right axis, over a shared x
     * index. Every call replaces the chart's data instead of adding to it.
     */
    final void plot2gChart(ArrayList<b.c.a.a.d.p> lsEntries,ArrayList<b.c.a.a.d.c_2> nwaAvlEntries,String[] labels)
    {
        b.c.a.a.c.f l = chart2G.getLegend();
        l.c(true);
        l.a(b.c.a.a.c.f.f_2.BOTTOM);
        l.a(b.c.a.a.c.f.c_2.CENTER);
        l.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        l.b(false);

        // get the right y-axis object
        b.c.a.a.c.a_2 rightAxis = chart2G.getAxisRight();
        rightAxis.c(false);

        // get the left y-axis
        b.c.a.a.c.a_2 leftAxis = chart2G.getAxisLeft();
        leftAxis.c(false);
        leftAxis.d(95f);

        // set the position of the x-labels
        // get the x-axis object

        b.c.a.a.c.i xAxis = chart2G.getXAxis();
        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.d(0f);
        xAxis.e(1f);

         // Labels are read by x position, so the array must line up with the x values the response
         // listener gave the entries.
         xAxis.a(new ModuloLabelFormatter2(this, labels));

        b.c.a.a.d.m combinedData = new b.c.a.a.d.m();
        b.c.a.a.d.q lineData = new b.c.a.a.d.q();
        b.c.a.a.d.r set = new b.c.a.a.d.r(lsEntries, "LS");
        set.e(Color.rgb(240, 238, 70));
        set.c(2.5f);
        set.i(Color.rgb(240, 238, 70));
        set.d(5f);
        set.h(Color.rgb(240, 238, 70));
        set.a(b.c.a.a.d.r.a_2.HORIZONTAL_BEZIER);
        set.b(true);
        set.b(10f);
        set.f(Color.rgb(240, 238, 70));
        // LS is tied to the RIGHT axis and NWA to LEFT, so each series keeps its own scale.
        set.a(b.c.a.a.c.j.a_2.RIGHT);
        lineData.a(set);
        combinedData.a(lineData);

        b.c.a.a.d.b_2 barDataSet = new b.c.a.a.d.b_2(nwaAvlEntries, "NWA");
        barDataSet.e(Color.parseColor("#00bd9a"));
        barDataSet.f(Color.MAGENTA);
        barDataSet.b(10.0f);
        barDataSet.a(b.c.a.a.c.j.a_2.LEFT);

        barDataSet.a(new DecimalValueFormatter4(this));


        b.c.a.a.d.a_2 barData = new b.c.a.a.d.a_2(barDataSet);
        barData.a(0.35f);

        combinedData.a(barData);

        // set data
        chart2G.setData(combinedData);

        // setData does not redraw the chart by itself. invalidate makes the new data show up.
        chart2G.invalidate();
    }

    /**
     * Same setup as plot2gChart apart from the chart and the label and value formatters. Keep the
     * styling of both methods in step.
     */
    final void plot3gChart(ArrayList<b.c.a.a.d.p> lsEntries,ArrayList<b.c.a.a.d.c_2> nwaAvlEntries, String[] labels)
    {
        b.c.a.a.c.f l = chart3G.getLegend();
        l.c(true);
        l.a(b.c.a.a.c.f.f_2.BOTTOM);
        l.a(b.c.a.a.c.f.c_2.CENTER);
        l.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        l.b(false);

        // get the right y-axis object
        b.c.a.a.c.a_2 rightAxis = chart3G.getAxisRight();
        rightAxis.c(false);

        // get the left y-axis
        b.c.a.a.c.a_2 leftAxis = chart3G.getAxisLeft();
        leftAxis.c(false);
        leftAxis.d(95f);

        // set the position of the x-labels
        // get the x-axis object
        b.c.a.a.c.i xAxis = chart3G.getXAxis();
        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.d(0f);
        xAxis.e(1f);

        xAxis.a(new ProcessAxisLabelFormatter(this, labels));

        b.c.a.a.d.m combinedData = new b.c.a.a.d.m();
        b.c.a.a.d.q lineData = new b.c.a.a.d.q();
        b.c.a.a.d.r set = new b.c.a.a.d.r(lsEntries, "LS");
        set.e(Color.rgb(240, 238, 70));
        set.c(2.5f);
        set.i(Color.rgb(240, 238, 70));
        set.d(5f);
        set.h(Color.rgb(240, 238, 70));
        set.a(b.c.a.a.d.r.a_2.HORIZONTAL_BEZIER);
        set.b(true);
        set.b(10f);
        set.f(Color.rgb(240, 238, 70));
        set.a(b.c.a.a.c.j.a_2.RIGHT);
        lineData.a(set);
        combinedData.a(lineData);

        b.c.a.a.d.b_2 barDataSet = new b.c.a.a.d.b_2(nwaAvlEntries, "NWA");
        barDataSet.e(Color.parseColor("#00bd9a"));
        barDataSet.f(Color.MAGENTA);
        barDataSet.b(10.0f);
        barDataSet.a(b.c.a.a.c.j.a_2.LEFT);

        barDataSet.a(new DecimalValueFormatter5(this));

        b.c.a.a.d.a_2 barData = new b.c.a.a.d.a_2(barDataSet);
        barData.a(0.35f);

        combinedData.a(barData);

        // set data
        chart3G.setData(combinedData);
        chart3G.invalidate();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_narchart2, container, false);
        try
        {
            // Both charts are looked up before any request starts, because the response listeners
            // plot into these fields.
            chart2G = (CombinedChart) view.findViewById(R.id.chart_2G_avl_priorty);
            chart3G = (CombinedChart) view.findViewById(R.id.chart_3G_avl_priorty);

            chart2G.getDescription().a(false);
            chart2G.setBackgroundColor(Color.WHITE);
            chart2G.setDrawGridBackground(false);
            chart2G.setDrawBarShadow(false);
            chart2G.setHighlightFullBarEnabled(false);

            chart3G.getDescription().a(false);
            chart3G.setBackgroundColor(Color.WHITE);
            chart3G.setDrawGridBackground(false);
            chart3G.setDrawBarShadow(false);
            chart3G.setHighlightFullBarEnabled(false);

            dateText = (TextView) view.findViewById(R.id.txtDated);
            requestQueue = b.a.a.a.p.a(getActivity().getApplicationContext());
            requestQueue.b();
            // Each request has its own dialog and entry lists, so it does not matter which one
            // finishes first.
            loadNwa("2G");
            loadNwa("3G");

        }
        catch (Exception e)
        {
            // On failure the view is still returned, and the charts may stay empty.
            Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return view;
    }
}
