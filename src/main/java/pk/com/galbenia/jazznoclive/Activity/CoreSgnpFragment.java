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

public class CoreSgnpFragment extends a.b.d.a.n {
    LineChart chart_sgsn_2G;
    LineChart chart_sgsn_3G;
    Spinner sp_city;
    private b.a.a.r requestQueue;

    /**
     * Shared styling for both SGSN charts, applied before any data arrives.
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
     * Loads 2G data for one city with no progress dialog. Errors while building or queueing only
     * show a toast.
     */
    private void loadSgsn2g(String city) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN2G/" + city;
        try{
            b.a.a.q<JSONArray> requestObject = new BearerAuthRequest3(this, 0, endPoint, null, new CoreSgnpResponseListener(this,city), new CoreSgnpErrorListener(this));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the chart's data with one data set, with x labels from labels by position. Unlike
     * the other fragments, no axis minimum is passed.
     */
    final void drawChart(ArrayList<b.c.a.a.d.p> data, String label, float _minimum, LineChart chart, String[] labels) {
        LabelAxisFormatter _axisFormatter = new LabelAxisFormatter(this,labels);
        b.c.a.a.c.i xAxis = chart.getXAxis();
        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.c(true);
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

    /**
     * Loads the city list when the view is created. The catch dismisses the dialog only when
     * queueing throws.
     */
    private void loadSgsn2gCity() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),"", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN2GCity";
        try{
            b.a.a.q<JSONArray> requestObject = new CoreSgnpFragmentRequest(this, 0, endPoint, null, new CityResponseListener(this,dialog), new CoreSessionErrorListener(this,dialog));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * 3G counterpart of loadSgsn2g, with the same error handling and no dialog.
     */
    final void loadSgsn3g(String city) {
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/SGSN3G/" + city;
        try{
            b.a.a.q<JSONArray> requestObject = new CoreSgnpBearerRequest(this, 0, endPoint, null, new ChartResponseListener(this,city), new CoreSgnpErrorListener2(this));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        }
        catch (Exception ex){
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public void GetData() {
        chart_sgsn_2G.e();
        chart_sgsn_3G.e();
        // Needs a selected city. The one value feeds both requests, which run independently and
        // may finish in either order.
        String city = sp_city.getSelectedItem().toString();
        loadSgsn2g(city);
        loadSgsn3g(city);
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_sgnp, parent, false);
        // Fields are null until bound, so styling must follow. The queue must exist before
        // loadSgsn2gCity uses it.
        ButterKnife.a(this, rootView);
        styleChart(chart_sgsn_2G);
        styleChart(chart_sgsn_3G);
        this.requestQueue = b.a.a.a.p.a(getActivity());
        this.requestQueue.b();
        loadSgsn2gCity();
        return rootView;
    }
}
