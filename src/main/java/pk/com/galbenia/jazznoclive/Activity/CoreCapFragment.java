/*
 * Fetches line-chart data over Volley for a value picked in sp_mss and draws it. onCreateView
 * binds the views, styles both charts, creates this fragment's request queue and sends a getMSS
 * request behind a progress dialog that both of its listeners receive. GetData, run from the fetch
 * button, sends a CapOps request for the current selection, and drawChart turns parsed entries and
 * labels into a chart. The queue exists from onCreateView on and is stopped in onDestroyView.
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

public class CoreCapFragment extends Fragment {
    LineChart chart_cap_abt_msg;
    LineChart chart_cap_succ;
    int refreshCount = 0;
    Spinner sp_mss;
    private RequestQueue requestQueue;

    /**
     * Hides the right-axis labels and the description, animates the x-axis over 2000 ms, and
     * places a horizontal legend centered below the plot rather than inside it.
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
     * GET (method 0) to /liveperformancestats/CapOps/ with mss appended as a raw path segment; no
     * progress dialog is shown here, and the listener is given mss along with the fragment.
     */
    void loadCapOps(String mss) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/CapOps/" + mss;
        try{
            Request<JSONArray> requestObject = new CoreCapRequest(this, 0, endPoint, null, new CoreCapResponseListener(this,mss), new CoreCapErrorListener2(this));
            // The first timeout is 30000 ms, with up to 3 retries; with backoff multiplier 1.0
            // Volley doubles the timeout on each retry, so the attempts wait 30 s, 60 s, 120 s and
            // 240 s.
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Package-private so other classes in this package can call it. Replaces the chart's data with
     * one smoothed line set on the left axis, and invalidate makes the chart redraw with it.
     */
    final void drawChart(ArrayList<Entry> data, String label, float _minimum, LineChart chart, String[] labels) {
        CoreCapLabelFormatter _axisFormatter = new CoreCapLabelFormatter(this,labels);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisMinimum(_minimum);
        // Ticks are spaced at least 1 apart, on whole multiples such as 0, 1 and 2.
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

    private void loadMss() {
        // The dialog is indeterminate and shown before queuing. This method dismisses it only when
        // building or queuing throws; otherwise it stays with the two listeners it was passed to.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),"", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/getMSS";
        try{
            Request<JSONArray> requestObject = new CoreCapAuthRequest(this, 0, endPoint, null, new CoreCapMssResponseListener(this,dialog), new CoreCapErrorListener(this,dialog));
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    public void GetData() {
        // Needs sp_mss to hold items already; with none, getSelectedItem returns null and toString
        // throws before any request is made.
        loadCapOps(sp_mss.getSelectedItem().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_cap, parent, false);
        ButterKnife.bind(this, rootView);
        styleChart(chart_cap_succ);
        styleChart(chart_cap_abt_msg);
        this.requestQueue = Volley.newRequestQueue(getActivity());
        this.requestQueue.start();
        loadMss();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (this.requestQueue != null) {
            // Stops the dispatchers once the view is gone; the null check covers a queue that was
            // never created.
            this.requestQueue.stop();
        }
        super.onDestroyView();
    }


}
