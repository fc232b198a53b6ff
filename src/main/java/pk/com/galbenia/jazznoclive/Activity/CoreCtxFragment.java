/*
 * Draws one line chart from three chained Volley requests. onCreateView binds the views, styles
 * the chart, creates this fragment's queue and sends a ContextMSS request behind a progress
 * dialog. onItemSelected, which the binding ties to sp_mss, sends a ContextObj request for the
 * chosen value, again with a dialog handed to its listeners. GetData, run from the fetch button,
 * clears the chart and sends a Context request for the sp_mss and sp_ctx pair, and drawChart
 * builds the chart from parsed entries and labels.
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

public class CoreCtxFragment extends Fragment {
    LineChart chart_ctx_succ;
    Spinner sp_ctx;
    Spinner sp_mss;
    private RequestQueue requestQueue;

    /**
     * Hides the right-axis labels and the description, animates the x-axis over 2000 ms, and
     * centers a horizontal legend below the plot.
     */
    private void styleChart(LineChart chart) {
        chart.getAxisRight().setDrawLabels(false);
        chart.getDescription().setEnabled(false);
        chart.animateX(2000);
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setTextSize(9.0f);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * GET to /liveperformancestats/ContextObj/ with mss appended as a raw path segment. The dialog
     * goes to both listeners and is dismissed here only if building or queuing the request throws.
     */
    private void loadCtxObj(String mss) {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/ContextObj/" + mss;
        try {
            Request<JSONArray> requestObject = new CoreRequest(this, 0, endPoint, null, new CtxMgwListener(this, mss, dialog), new CoreErrorListener(this, dialog));
            // Timeout is 30000 ms with up to 3 retries and multiplier 1.0. Volley doubles the
            // timeout on each retry, so the attempts wait 30 s, 60 s, 120 s, then 240 s.
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Clears the chart before requesting, so the previous pair's line is gone while the new one
     * loads and stays gone if this request fails. mss and ctx become two raw path segments:
     * /Context/<mss>/<ctx>.
     */
    final void loadContext(String mss, String ctx) {
        chart_ctx_succ.clear();
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/Context/" + mss + "/" + ctx;
        try {
            Request<JSONArray> requestObject = new AuthorizedJsonRequest2(this, 0, endPoint, null, new ChartSuccessListener(this, ctx), new CoreCtxErrorListener(this));
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Package-private so other classes in this package can call it. Replaces all chart data with
     * one smoothed left-axis line, and invalidate triggers the redraw.
     */
    final void drawChart(ArrayList<Entry> data, String label, float _minimum, LineChart chart, String[] labels) {
        StringAxisFormatter3 _axisFormatter = new StringAxisFormatter3(this, labels);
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

    private void loadCtxMss() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/ContextMSS";
        try {
            Request<JSONArray> requestObject = new BearerAuthRequest(this, 0, endPoint, null, new SpinnerLoadResponse(this, dialog), new SessionErrorListener5(this, dialog));
            requestObject.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    public void GetData() {
        // Both spinners must hold items; with either one empty, getSelectedItem returns null and
        // toString throws before the chart is cleared.
        loadContext(sp_mss.getSelectedItem().toString(), sp_ctx.getSelectedItem().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_ctx, parent, false);
        ButterKnife.bind(this, rootView);
        styleChart(chart_ctx_succ);
        this.requestQueue = Volley.newRequestQueue(getActivity());
        this.requestQueue.start();
        loadCtxMss();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before the queue was created.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * position is ignored; the current sp_mss selection is read again, so the request follows what
     * the spinner shows.
     */
    void onItemSelected(int position) {
        loadCtxObj(sp_mss.getSelectedItem().toString());
    }
}
