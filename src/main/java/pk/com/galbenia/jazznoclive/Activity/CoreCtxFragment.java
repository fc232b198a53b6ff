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

public class CoreCtxFragment extends a.b.d.a.n {
    LineChart chart_ctx_succ;
    Spinner sp_ctx;
    Spinner sp_mss;
    private b.a.a.r requestQueue;

    private void styleChart(LineChart chart) {
        chart.getAxisRight().d(false);
        chart.getDescription().a(false);
        chart.a(2000);
        b.c.a.a.c.f legend = chart.getLegend();
        legend.a(b.c.a.a.c.f.f_2.BOTTOM);
        legend.a(b.c.a.a.c.f.c_2.CENTER);
        legend.a(9.0f);
        legend.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        legend.b(false);
    }

    /**
     * Loads context objects for the chosen MSS. It runs on every sp_mss selection, and each run
     * opens its own progress dialog.
     */
    private void loadCtxObj(String mss) {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/ContextObj/" + mss;
        try {
            b.a.a.q<JSONArray> requestObject = new CoreRequest(this, 0, endPoint, null, new CtxMgwListener(this, mss, dialog), new CoreErrorListener(this, dialog));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Fetches one context for an MSS, with no progress dialog. The MSS and context names go into
     * the path as given.
     */
    final void loadContext(String mss, String ctx) {
        chart_ctx_succ.e();
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/Context/" + mss + "/" + ctx;
        try {
            b.a.a.q<JSONArray> requestObject = new AuthorizedJsonRequest2(this, 0, endPoint, null, new ChartSuccessListener(this, ctx), new ChartErrorListener(this));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the chart's data with one data set. X labels are taken from labels by position.
     */
    final void drawChart(ArrayList<b.c.a.a.d.p> data, String label, float _minimum, LineChart chart, String[] labels) {
        StringAxisFormatter3 _axisFormatter = new StringAxisFormatter3(this, labels);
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

    /**
     * First load, run when the view is created. Here the dialog is dismissed only if building or
     * queueing throws.
     */
    private void loadCtxMss() {
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String baseUrl = AppUtils.getBaseUrl();
        String endPoint = baseUrl + "/liveperformancestats/ContextMSS";
        try {
            b.a.a.q<JSONArray> requestObject = new BearerAuthRequest(this, 0, endPoint, null, new SpinnerLoadResponse(this, dialog), new SessionErrorListener5(this, dialog));
            requestObject.setRetryPolicy(new b.a.a.f(30000, 3, 1.0f));
            this.requestQueue.a(requestObject);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    public void GetData() {
        // Both spinners need a selection. An empty one makes getSelectedItem() null, and
        // toString() throws.
        loadContext(sp_mss.getSelectedItem().toString(), sp_ctx.getSelectedItem().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater_.inflate(R.layout.fragment_core_ctx, parent, false);
        // Bind before styling, and create the queue before loadCtxMss adds a request to it.
        ButterKnife.a(this, rootView);
        styleChart(chart_ctx_succ);
        this.requestQueue = b.a.a.a.p.a(getActivity());
        this.requestQueue.b();
        loadCtxMss();
        return rootView;
    }

    /**
     * The position is not used. The MSS is read back from sp_mss itself.
     */
    void onItemSelected(int position) {
        loadCtxObj(sp_mss.getSelectedItem().toString());
    }
}
