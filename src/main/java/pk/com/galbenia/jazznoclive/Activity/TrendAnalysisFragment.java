/*
 * Shows a year spinner and two line charts of TT data for one year. onCreateView finds the charts,
 * fills the spinner with this year and last year, creates one Volley queue and at once starts two
 * loads for the current year. Each load shows its own progress dialog and creates empty Entry
 * lists, which it hands, together with the dialog, to listener classes built for that request. The
 * two plot methods fill the charts from entry lists and month labels. No method in this class
 * calls them, so they depend on a caller handing in parsed data. The queue is shared by both loads
 * and stopped in onDestroy.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.chart.CompactDoubleFormatter;
import app.core.chart.CompactFloatFormatter;
import pk.com.galbenia.jazznoclive.R;

public class TrendAnalysisFragment extends Fragment {

    /**
     * Set once in onCreateView and kept through later view creations. Both load methods add to it,
     * so they must not run before it exists.
     */
    RequestQueue requestQueue;
    /**
     * Chart filled by plotReopenedTt.
     */
    LineChart respTtChart;
    LineChart respTtChartAlt;
    /**
     * Chart filled by plotTtVsSla, which puts two data sets on separate y axes.
     */
    LineChart ttVsSlaChart;

    /**
     * Requests the reopened TT series for one year from <api>/custcomp/reopenedtt/<year>. The new
     * empty list and the dialog go to WeekChartResponseListener, and the error listener also gets
     * the dialog.
     */
    void loadReopenedTt(int year) {
        // The dialog is open before the request is queued, so only the response or error listener
        // can close it.
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/custcomp/reopenedtt/" + String.valueOf(year);
        ArrayList<Entry> values = new ArrayList<>();
        try {
            Request<JSONArray> request = new FragmentBearerRequest(this, 0, url, null, new WeekChartResponseListener(this, values, progressDialog), new FragmentErrorListener4(this, progressDialog));
            // The first attempt waits up to 10000 ms, and Volley retries at most twice before
            // calling the error listener.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            this.requestQueue.add(request);
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), 1);
        }
    }

    /**
     * Plots resolved TT on the left axis and created TT on the right axis of ttVsSlaChart, so each
     * line keeps its own scale. The x labels come from months through LabelAxisFormatter3.
     */
    void plotTtVsSla(ArrayList<Entry> values, ArrayList<Entry> mTtList, String[] months) {
        try {
            LabelAxisFormatter3 labelAxisFormatter = new LabelAxisFormatter3(this, months);
            XAxis xAxis = this.ttVsSlaChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // A granularity of 1 keeps axis steps on whole x values, so an index-based label
            // formatter never gets a fractional position that would repeat a label.
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(labelAxisFormatter);
            YAxis leftAxis = this.ttVsSlaChart.getAxisLeft();
            // Both y axes use the same compact formatter, so the two scales read the same way even
            // though their ranges differ.
            leftAxis.setValueFormatter(new CompactDoubleFormatter());
            YAxis rightAxis = this.ttVsSlaChart.getAxisRight();
            rightAxis.setValueFormatter(new CompactDoubleFormatter());
            LineDataSet streVlaSet = new LineDataSet(mTtList, "Created TT");
            streVlaSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            streVlaSet.setColor(-65536);
            streVlaSet.setLineWidth(2.5f);
            streVlaSet.setCircleColor(-65281);
            streVlaSet.setDrawValues(false);
            streVlaSet.setValueTextSize(8.0f);
            streVlaSet.setValueFormatter(new CompactFloatFormatter());
            LineDataSet trendData = new LineDataSet(values, "Resolved TT");
            trendData.setAxisDependency(YAxis.AxisDependency.LEFT);
            trendData.setColor(-16711936);
            trendData.setLineWidth(2.5f);
            trendData.setCircleColor(-65281);
            trendData.setDrawValues(false);
            trendData.setValueTextSize(8.0f);
            trendData.setValueTextColor(-65281);
            trendData.setValueFormatter(new CompactFloatFormatter());
            // Resolved is added first, so it becomes data set 0 and created becomes data set 1.
            // The legend shows them in that order.
            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(trendData);
            data.addDataSet(streVlaSet);
            this.ttVsSlaChart.setData((LineData) data);
            this.ttVsSlaChart.getDescription().setEnabled(false);
            this.ttVsSlaChart.animateX(2000);
            this.ttVsSlaChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), 1);
        }
    }

    /**
     * Plots a single reopened TT line on respTtChart against the left axis, with the right axis
     * turned off. x labels come from months through ArrayAxisValueFormatter.
     */
    void plotReopenedTt(ArrayList<Entry> values, String[] months) {
        try {
            ArrayAxisValueFormatter formatter = new ArrayAxisValueFormatter(this, months);
            XAxis xAxis = this.respTtChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(formatter);
            this.ttVsSlaChart.getAxisLeft();
            YAxis rightAxis = this.respTtChart.getAxisRight();
            // Only one data set exists, so the right axis would just repeat the left scale.
            rightAxis.setEnabled(false);
            LineDataSet setData = new LineDataSet(values, "Reopened TT");
            setData.setAxisDependency(YAxis.AxisDependency.LEFT);
            setData.setColor(-16711936);
            setData.setLineWidth(2.5f);
            setData.setCircleColor(-65281);
            setData.setDrawValues(false);
            setData.setValueTextSize(8.0f);
            setData.setValueTextColor(-65281);
            setData.setValueFormatter(new CompactFloatFormatter());
            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(setData);
            this.respTtChart.setData((LineData) data);
            this.respTtChart.getDescription().setEnabled(false);
            this.respTtChart.animateX(2000);
            this.respTtChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), 1);
        }
    }

    /**
     * Requests the weekly TT/SLA data for one year from <api>/custcomp/weekttsla/<year>. It passes
     * two new lists, resolved and then created, to WeeklyTrendResponseListener, which gets them by
     * position, so swapping the arguments would swap the series.
     */
    void loadWeekTtSla(int year) {
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/custcomp/weekttsla/" + String.valueOf(year);
        ArrayList<Entry> resolved = new ArrayList<>();
        ArrayList<Entry> created = new ArrayList<>();
        try {
            Request<JSONArray> request = new BearerArrayRequest22(this, 0, url, null,
                    new WeeklyTrendResponseListener(this, resolved, created, progressDialog),
                    new TrendAnalysisErrorListener(this, progressDialog));
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            this.requestQueue.add(request);
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs on each view creation, including after the fragment comes back
        // from the back stack.
        View rootView = inflater.inflate(R.layout.fragment_ccms_analysis_trend, container, false);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // A current year Y gives [Y, Y-1], so the current year is always at position 0 and no
        // older year can be chosen.
        String[] mYear = {String.valueOf(thisYear), String.valueOf(thisYear - 1)};
        this.ttVsSlaChart = rootView.findViewById(R.id.tt_vs_sla_chat);
        this.respTtChart = rootView.findViewById(R.id.resp_tt_chart);
        this.respTtChartAlt = rootView.findViewById(R.id.resp_tt_chart);
        Spinner myYear = rootView.findViewById(R.id.sp_year);
        Button btGetData = rootView.findViewById(R.id.btgetData);
        ArrayAdapter<String> dataAdapterYears = new ArrayAdapter<>(getContext(), 17367049, mYear);
        dataAdapterYears.setDropDownViewResource(17367049);
        myYear.setAdapter(dataAdapterYears);
        // Not restored with the view, so after a restore it shows the year that is loaded below.
        myYear.setSaveEnabled(false);
        // The button listener is handed the spinner, so the year is read when the button is
        // pressed and not fixed here.
        btGetData.setOnClickListener(new SpinnerClickListener3(this, myYear));
        // The first view creation builds the queue on the application context; later ones reuse it.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            this.requestQueue.start();
        }
        // Loads on every view creation, also after a restore, not only when the button is
        // pressed.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        myYear.setSelection(dataAdapterYears.getPosition(String.valueOf(currentYear)));
        // The two loads run side by side on the same queue, each with its own dialog, so two
        // dialogs can be open at once.
        loadWeekTtSla(currentYear);
        loadReopenedTt(currentYear);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before its view was ever created, when no
        // queue exists yet.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroy();
    }
}
