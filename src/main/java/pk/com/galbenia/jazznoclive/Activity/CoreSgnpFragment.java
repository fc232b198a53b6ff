/*
 * Draws two line charts for a city picked in sp_city, fetched as JSON arrays over Volley.
 * onCreateView binds the views, styles both charts, creates this fragment's queue and sends an
 * SGSN2GCity request behind a progress dialog. GetData, run from the fetch button, clears both
 * charts and sends independent SGSN2G and SGSN3G requests for the same city, with each listener
 * given the city. drawChart builds a chart from parsed entries and labels, and onDestroyView stops
 * the queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

import org.json.JSONArray;

import pk.com.galbenia.jazznoclive.R;

import app.core.AppUtils;

public class CoreSgnpFragment extends Fragment {
    LineChart chart_sgsn_2G;
    LineChart chart_sgsn_3G;
    Spinner sp_city;
    private RequestQueue requestQueue;

    /**
     * Hides the right-axis labels and the description, animates over 2000 ms, and places the
     * legend horizontally, centered below the plot.
     */
    private void styleChart(LineChart lineChart) {
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.animateX(2000);
        Legend legend = lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setTextSize(9.0f);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * GET to /liveperformancestats/SGSN2G/ with city appended as a raw path segment; no progress
     * dialog is shown, and failures go to the error listener.
     */
    void loadSgsn2g(String city) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN2G/" + city;
        try{
            Request<JSONArray> requestObject = new BearerAuthRequest3(this, 0, endPoint, null, new CoreSgnpResponseListener(this,city), new CoreSgnpErrorListener(this));
            // First timeout is 30000 ms, with up to 3 retries and multiplier 1.0. Each retry
            // doubles the timeout, giving attempts of 30 s, 60 s, 120 s and 240 s.
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Package-private so other classes in this package can call it. No x-axis minimum is set here,
     * so the chart derives it from the data; invalidate redraws with the new line.
     */
    final void drawChart(ArrayList<Entry> data, String label, float _minimum, LineChart chart, String[] labels) {
        LabelAxisFormatter _axisFormatter = new LabelAxisFormatter(this,labels);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(_axisFormatter);
        LineDataSet dataSet = new LineDataSet(data, label);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(-65536);
        dataSet.setLineWidth(3.5f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(8.0f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        ChartData<ILineDataSet> lineData = new LineData();
        lineData.addDataSet(dataSet);
        chart.setData((LineData) lineData);
        chart.invalidate();
    }

    private void loadSgsn2gCity() {
        // The dialog goes to both listeners; this method dismisses it itself only when building or
        // queuing throws.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),"", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN2GCity";
        try{
            Request<JSONArray> requestObject = new CoreSgnpFragmentRequest(this, 0, endPoint, null, new CityResponseListener(this,dialog), new CoreSessionErrorListener(this,dialog));
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Works like loadSgsn2g but uses /SGSN3G/ and its own listeners.
     */
    final void loadSgsn3g(String city) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN3G/" + city;
        try{
            Request<JSONArray> requestObject = new CoreSgnpBearerRequest(this, 0, endPoint, null, new ChartResponseListener(this,city), new CoreSgnpErrorListener2(this));
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public void GetData() {
        // Both charts are cleared first so neither shows the previous city. The two requests run
        // independently on the queue, so either chart may fill first.
        chart_sgsn_2G.clear();
        chart_sgsn_3G.clear();
        // Needs sp_city to hold items; with none, getSelectedItem returns null and toString throws
        // after the charts are cleared.
        String city = sp_city.getSelectedItem().toString();
        loadSgsn2g(city);
        loadSgsn3g(city);
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_sgnp, parent, false);
        ButterKnife.bind(this, rootView);
        styleChart(chart_sgsn_2G);
        styleChart(chart_sgsn_3G);
        this.requestQueue = Volley.newRequestQueue(getActivity());
        this.requestQueue.start();
        loadSgsn2gCity();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having created the queue; a null queue here would throw.
        this.requestQueue.stop();
        super.onDestroyView();
    }
}
