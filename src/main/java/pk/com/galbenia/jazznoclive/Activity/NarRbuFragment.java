/*
 * Shows 2G and 3G availability line charts for one region, chosen from a spinner of four region
 * names. onCreateView inflates the layout, wires the Get button to SpinnerClickListener2, creates
 * a Volley queue and loads both charts for CENTRAL-A; onDestroyView stops that queue. loadRbu2g
 * and loadRbu3g each open a blocking progress dialog and queue an authorised GET whose listeners
 * receive this fragment and the dialog. renderChart2g and renderChart3g draw an entry list onto
 * the matching chart, with a 90–100 left axis and point labels formatted by
 * ThousandsValueFormatter.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;

import pk.com.galbenia.jazznoclive.R;

import app.core.AppUtils;

public class NarRbuFragment extends Fragment {
    /**
     * A new queue is made on each onCreateView and stopped in onDestroyView, so the load methods
     * only work while the view exists.
     */
    RequestQueue requestQueue;
    public NarRbuFragment() {
        // Required empty public constructor
    }

    /**
     * Both charts are assigned in onCreateView, so the render methods must not run before the view
     * is created.
     */
    LineChart chart2g;
    LineChart chart3g;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_nar2__rbu, container, false);

        chart2g = view.findViewById(R.id.chart_2g);
        chart3g = view.findViewById(R.id.chart_3g);

        // These strings fill the spinner and are also the region path segment sent to the server,
        // which is why the first load uses "CENTRAL-A", the first entry.
        final String[] labels = new String[]{"CENTRAL-A", "CENTRAL-B","NORTH", "SOUTH"};

        Spinner spinner = view.findViewById(R.id.spTech);
        // The same dropdown layout is used for the closed spinner and for its open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Not restored with the view, so after a restore it shows the CENTRAL-A that is loaded below.
        spinner.setSaveEnabled(false);
        Button btnDraw = view.findViewById(R.id.btGet);
        // The listener is handed both this fragment and the spinner.
        btnDraw.setOnClickListener(new SpinnerClickListener2(this, spinner));

        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.start();

        // Every view creation loads data, also after a state restore, and
        // any exception in this block is dropped silently.
        try {
            // The two loads run side by side, and each opens its own progress dialog.
            chart2g.clear();
            chart3g.clear();
            loadRbu2g("CENTRAL-A");
            loadRbu3g("CENTRAL-A");
        }catch (Exception ex){
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue ends its dispatcher threads, so requests still waiting are not sent
        // once the view is gone.
        requestQueue.stop();
    }

    final void loadRbu2g(final String strRegion){
        // The dialog is given to both the success and the error listener; here it is dismissed
        // only if building or queuing the request throws.
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...",true);

        // The region is appended without encoding. For example, "NORTH" gives the API base
        // followed by "/livenw/nar/rbu2g/NORTH", which works for the four spinner names.
        String url = AppUtils.getApiUrl() + "/livenw/nar/rbu2g/" + strRegion;

        try {
            // Method 0 is Volley's GET, and the request body is null.
            AuthJsonArrayRequest3 jsonArrayRequest = new AuthJsonArrayRequest3(this, 0,
                    url, null, new HourlyResponseListener2(this, dialog),
                    new VolleyErrorListener2(this,dialog));
            // A 15 s first timeout with 3 retries and backoff 1: Volley adds timeout × multiplier
            // on each retry, so the attempts wait 15, 30, 60 and 120 s.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    3,
                    1f));
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
    /**
     * The x-axis text comes from RegionAxisFormatter2 built over the given labels; any exception
     * while drawing is shown as a toast.
     */
    final void renderChart2g(ArrayList<Entry> hourList, String[] labels){
        try {
            RegionAxisFormatter2 axisFormatter = new RegionAxisFormatter2(this, labels);
            XAxis xAxis = chart2g.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // A granularity of 1 keeps axis labels on whole x steps, so fractional positions are
            // never labelled.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(axisFormatter);

            AxisBase yAxis = chart2g.getAxisLeft();
            // The fixed 90–100 range means points below 90 fall outside the plotted area; the
            // 10-unit visible Y range set later matches this span.
            yAxis.setAxisMaximum(100f);
            yAxis.setAxisMinimum(90f);

            AxisBase yAxis2 = chart2g.getAxisRight();
            // Hiding the right-axis labels leaves only the left scale visible, which the data set
            // is tied to.
            yAxis2.setDrawLabels(false);

            LineDataSet dataSet = new LineDataSet(hourList, "Availability %");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.GREEN);
            dataSet.setLineWidth(2f);
            dataSet.setCircleColor(Color.GREEN);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            dataSet.setFillColor(Color.GREEN);
            dataSet.setFillAlpha(50);
            dataSet.setDrawFilled(true);
            // Point labels use two decimals with grouping, e.g. 99.5 shows as "99.50".
            dataSet.setValueFormatter(new ThousandsValueFormatter());

            LineData lineData = new LineData();
            lineData.addDataSet(dataSet);
            chart2g.setData(lineData);
            chart2g.setVisibleYRangeMaximum(10f, YAxis.AxisDependency.LEFT);
            chart2g.getDescription().setEnabled(false);
            // The line animates in over 2000 ms; invalidate forces a redraw with the new data.
            chart2g.animateX(2000);
            chart2g.invalidate();
        }catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    final void loadRbu3g(final String strRegion){
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...",true);

        String url = AppUtils.getApiUrl() + "/livenw/nar/rbu3g/" + strRegion;

        try {
            BearerArrayRequest3 jsonArrayRequest = new BearerArrayRequest3(this, 0,
                    url, null, new HourlyDataListener2(this, dialog),
                    new ChartErrorListener(this,dialog));
            // The 3G request waits longer: with a 30 s start and doubling, the attempts wait 30,
            // 60, 120 and 240 s.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    3,
                    1f));
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
    /**
     * Mirrors renderChart2g for the 3G chart, but uses a blue line, the legend "Availability" and
     * RegionAxisFormatter22 for the x-axis text.
     */
    final void renderChart3g(ArrayList<Entry> hourList, String[] labels){
        try {
            RegionAxisFormatter22 axisFormatter = new RegionAxisFormatter22(this, labels);
            XAxis xAxis = chart3g.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(axisFormatter);

            AxisBase yAxis = chart3g.getAxisLeft();
            yAxis.setAxisMaximum(100f);
            yAxis.setAxisMinimum(90f);

            AxisBase yAxis2 = chart3g.getAxisRight();
            yAxis2.setDrawLabels(false);

            LineDataSet dataSet = new LineDataSet(hourList, "Availability");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.BLUE);
            dataSet.setLineWidth(2f);
            dataSet.setCircleColor(Color.BLUE);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            dataSet.setFillColor(Color.BLUE);
            dataSet.setFillAlpha(50);
            dataSet.setDrawFilled(true);
            dataSet.setValueFormatter(new ThousandsValueFormatter());

            LineData lineData = new LineData();
            lineData.addDataSet(dataSet);
            chart3g.setData(lineData);
            chart3g.setVisibleYRangeMaximum(10f, YAxis.AxisDependency.LEFT);
            chart3g.getDescription().setEnabled(false);
            chart3g.animateX(2000);
            chart3g.invalidate();
        }catch (Exception ex){
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * A non-static inner class, so each instance holds this fragment. Each render call creates its
     * own instance, and the DecimalFormat is built once per instance.
     */
    class ThousandsValueFormatter implements IValueFormatter {
        private DecimalFormat decimalFormat;
        public ThousandsValueFormatter(){
            // At least one integer digit and exactly two decimals: 0.5 gives "0.50" and
            // 1234567.891 gives "1,234,567.89".
            decimalFormat = new DecimalFormat("###,###,##0.00");
        }
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

            return decimalFormat.format(value);
        }
    }
}
