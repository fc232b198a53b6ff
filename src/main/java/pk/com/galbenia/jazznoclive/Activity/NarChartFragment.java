/*
 * Fragment showing two combined bar-and-line charts of 2G and 3G figures. onCreateView styles both
 * charts, starts the Volley queue and calls loadData once per type. Each call sends a
 * bearer-authorised GET; replies go to DailyTrendResponseListener with the fragment, two empty
 * entry lists, the type and the dialog, and failures go to NarChartErrorListener. setup2GChart and
 * setup3GChart turn entry lists and x labels into chart data and redraw. onDestroy stops the
 * queue.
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

public class NarChartFragment extends Fragment {
    TextView dateText;
    /**
     * Created once per fragment instance and reused if the view is recreated; stopped in
     * onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * Bound in onCreateView. The setup methods dereference these, so they can only run after the
     * view has been created.
     */
    CombinedChart chart2G, chart3G;

    /**
     * Shows an indeterminate progress dialog that one of the two listeners is handed to close. The
     * "2G" call targets nwarbu2g and the "3G" call targets nwarbu3g.
     */
    private void loadData(final String type) {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = (type == "2G") ? AppUtils.getBaseUrl() + "/oprsupp/nwa/nwarbu2g" : AppUtils.getBaseUrl() + "/oprsupp/nwa/nwarbu3g";

        // Each call gets its own fresh pair of lists, so the 2G and 3G loads never share entry
        // data.
        final ArrayList<Entry> lineData = new ArrayList<>();
        final ArrayList<BarEntry> barData = new ArrayList<>();

        try {
            Request<JSONArray> req;
            // Method 0 is Volley's GET. The null body means no JSON payload is sent.
            req = new BearerArrayRequest32(this, 0, url, null,
                    new DailyTrendResponseListener(this, lineData, barData, type, dialog),
                    new NarChartErrorListener(this, dialog));

            // Volley adds timeout times multiplier after each retry. With a 10 s timeout, 2
            // retries and multiplier 1.0, the three attempts time out at 10 s, 20 s and 40 s.
            req.setRetryPolicy(new DefaultRetryPolicy( 10000, 2, 1.0f));
            requestQueue.add(req);
        }
        catch (Exception ex) {
            dialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the 2G chart. The "LS" line set goes on the right axis and the "NWA" bar set on the
     * left, with x labels coming from xBarData through CyclicAxisValueFormatter.
     */
    final void setup2GChart(ArrayList<Entry> lineEntryList, ArrayList<BarEntry> barEntryList, final String[] xBarData) {
        //chart setup..
        Legend l = chart2G.getLegend();
        // The legend sits centred below the chart, and setDrawInside(false) keeps it outside the
        // plot area.
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        AxisBase rightAxis = chart2G.getAxisRight();
        // Grid lines are turned off on both y axes.
        rightAxis.setDrawGridLines(false);

        AxisBase leftAxis = chart2G.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // The left (bar) axis floor is fixed at 95. A bar value of 98 rises 3 units above it, and
        // values under 95 fall below the visible range.
        leftAxis.setAxisMinimum(95f);

        XAxis xAxis = chart2G.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x starts at 0 with a granularity of 1, so ticks never land between whole steps. The
        // chart library treats four labels as a target.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4);

        xAxis.setValueFormatter(new CyclicAxisValueFormatter(this, xBarData));

        //end of chart setup.
        CombinedData data = new CombinedData();
        LineData lineData = new LineData();
        LineDataSet lineDataSet = new LineDataSet(lineEntryList, "LS");
        lineDataSet.setColor(Color.rgb(240, 238, 70));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleColor(Color.rgb(240, 238, 70));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setFillColor(Color.rgb(240, 238, 70));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(true);

        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        // Line values scale against the right axis, which has no fixed minimum and so is
        // independent of the 95-based left axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineDataSet);

        // CombinedData keeps one LineData and one BarData, so the later setData(barData) adds the
        // bars without replacing the line.
        data.setData(lineData);

        BarDataSet barDataSet = new BarDataSet(barEntryList, "NWA");
        barDataSet.setColor(Color.parseColor("#00bd9a"));
        barDataSet.setValueTextColor(Color.MAGENTA);
        barDataSet.setValueTextSize(10f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        barDataSet.setValueFormatter(new DecimalValueFormatter2(this));
        BarData barData = new BarData(barDataSet);
        // A bar width of 0.35 x units takes 35% of the one-unit spacing.
        barData.setBarWidth(0.35f);
        data.setData(barData);

        // Set after both data sets are added, because getXMax depends on them. The 0.25 margin is
        // wider than half a bar (0.175); for example, a last x of 6 gives an axis end of 6.25.
        xAxis.setAxisMaximum(0.25f + data.getXMax());

        chart2G.setData(data);
        //set data to chart finished.
        

        chart2G.invalidate();
    }

    /**
     * Same layout as setup2GChart, with these differences: its own axis and value formatters, no
     * xAxis.setLabelCount(4) call, and 0.45 instead of 0.25 added to the x bound.
     */
    final void setup3GChart(ArrayList<Entry> lineEntryList, ArrayList<BarEntry> barEntryList, final String[] xBarData) {
        //chart setup..
        Legend l = chart3G.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        AxisBase rightAxis = chart3G.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Each y axis gets its own formatter. There is no fixed minimum here, so the left axis
        // scales to the bar values.
        rightAxis.setValueFormatter(new ThousandsAxisFormatter(this));

        AxisBase leftAxis = chart3G.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(new ThousandsAxisFormatterAlt(this));

        XAxis xAxis = chart3G.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ModuloLabelFormatter(this, xBarData));

        //end of chart setup.
        CombinedData data = new CombinedData();
        LineData lineData = new LineData();
        LineDataSet lineDataSet = new LineDataSet(lineEntryList, "LS");
        lineDataSet.setColor(Color.rgb(240, 238, 70));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleColor(Color.rgb(240, 238, 70));
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setFillColor(Color.rgb(240, 238, 70));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(true);

        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineData.addDataSet(lineDataSet);

        data.setData(lineData);

        BarDataSet barDataSet = new BarDataSet(barEntryList, "NWA");
        barDataSet.setColor(Color.parseColor("#00bd9a"));
        barDataSet.setValueTextColor(Color.MAGENTA);
        barDataSet.setValueFormatter(new DecimalValueFormatter3(this));
        // The line set's formatter is assigned after its other styling. The chart uses it when
        // values are drawn, so the order of these calls does not matter.
        lineDataSet.setValueFormatter(new DecimalValueFormatter(this));

        barDataSet.setValueTextSize(10f);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(barDataSet);

        barData.setBarWidth(0.35f);
        data.setData(barData);

        // For example, a last x of 6 gives an axis end of 6.45.
        xAxis.setAxisMaximum(0.45f + data.getXMax());

        chart3G.setData(data);
        //set data to chart finished.


        chart3G.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both charts and the date text are bound before loadData runs.
        View view = inflater.inflate(R.layout.fragment_narchart, container, false);
        try {
            chart2G = (CombinedChart) view.findViewById(R.id.chart_2G_avl_rbu);
            chart3G = (CombinedChart) view.findViewById(R.id.chart_3G_avl_rbu);

            // Both charts get the same base style: no description, a white background, and no grid
            // background or bar shadow. A tap highlights a single value rather than the full bar.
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

            // Built from the application context, so the queue does not hold a reference to the
            // activity.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            }
            // start() stops and restarts the queue's dispatchers, so calling it on a queue that is
            // already running is accepted.
            requestQueue.start();
            // The two loads run in parallel, each with its own dialog.
            loadData("2G");
            loadData("3G");

        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Halts dispatch of queued requests when the fragment is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
