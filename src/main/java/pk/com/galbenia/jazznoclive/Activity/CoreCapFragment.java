package pk.com.galbenia.jazznoclive.Activity;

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

public class CoreCapFragment extends a.b.d.a.n {
    LineChart chart_cap_abt_msg;
    LineChart chart_cap_succ;
    int refreshCount = 0;
    Spinner sp_mss;
    private b.a.a.r requestQueue;

    /**
     * Shared chart styling, applied to both charts in onCreateView before any data arrives.
     */
    private void styleChart(LineChart lineChart) {
        lineChart.getAxisRight().d(false);
        lineChart.getDescription().a(false);
        lineChart.a(2000);
        b.c.a.a.c.f legend = lineChart.getLegend();
        legend.a(b.c.a.a.c.f.f_2.BOTTOM);
        legend.a(b.c.a.a.c.f.c_2.CENTER);
        legend.a(9.0f);
        legend.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        legend.b(false);
    }

    /**
     * Fetches cap data for one MSS, with no progress dialog, unlike loadMss. The MSS name goes
     * into the path as given.
     */
    private void loadCapOps(String mss) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/CapOps/" + mss;
        try{
            b.a.a.q<JSONArray> requestObject = new CoreCapRequest(this, 0, endPoint, null, new CoreCapResponseListener(this,mss), new CoreCapErrorListener2(this));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call replaces the chart's data with one data set. X labels are taken from labels by
     * position.
     */
    final void drawChart(ArrayList<b.c.a.a.d.p> data, String label, float _minimum, LineChart chart, String[] labels) {
        CoreCapLabelFormatter _axisFormatter = new CoreCapLabelFormatter(this,labels);
        b.c.a.a.c.i xAxis = chart.getXAxis();
        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.c(true);
        xAxis.d(_minimum);
        xAxis.e(1.0f);
        xAxis.a(_axisFormatter);
        b.c.a.a.d.r dataSet = new b.c.a.a.d.r(data, label);
        dataSet.a(b.c.a.a.c.j.a_2.LEFT);
        dataSet.e(-65536);
        dataSet.c(3.5f);
        dataSet.d(false);
        dataSet.b(false);
        dataSet.b(8.0f);
        dataSet.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);
        b.c.a.a.d.l<b.c.a.a.g.b.f> lineData = new b.c.a.a.d.q();
        lineData.a(dataSet);
        chart.setData(lineData);
        chart.invalidate();
    }

    private void loadMss() {
        // The dialog goes to both listeners. The catch below dismisses it only if building or
        // queueing throws.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),"", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/getMSS";
        try{
            b.a.a.q<JSONArray> requestObject = new CoreCapAuthRequest(this, 0, endPoint, null, new CoreCapMssResponseListener(this,dialog), new CoreCapErrorListener(this,dialog));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    public void GetData() {
        // Needs an item in sp_mss. With none, getSelectedItem() returns null and toString()
        // throws.
        loadCapOps(sp_mss.getSelectedItem().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_cap, parent, false);
        // Binding must come first, because the chart and spinner fields are null until bound.
        ButterKnife.a(this, rootView);
        styleChart(chart_cap_succ);
        styleChart(chart_cap_abt_msg);
        // The queue must exist before loadMss adds a request to it.
        this.requestQueue = b.a.a.a.p.a(getActivity());
        this.requestQueue.b();
        loadMss();
        return rootView;
    }


}
