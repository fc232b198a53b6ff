/*
 * Shows MFS transaction totals for the current hour or the last several hours, as a list and a
 * five-line trend chart. onCreate binds views, sets up chart interaction and axes, the list and
 * the seek bar, creates the Volley queue and loads the current hour. Releasing the seek bar calls
 * loadSummary with hours = progress + 1. Each request hands this activity and its progress dialog
 * to TrnSumResponseListener and MfsTrnSumErrorListener. onDestroy cancels pending requests and
 * stops the queue before unbinding the views.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.MfsSummaryAdapter;
import app.core.chart.PercentFormatter;
import app.core.model.Quota;
import pk.com.galbenia.jazznoclive.R;

public class MFS_TrnSumActivity extends AppCompatActivity {

    private SessionManager sessionHelper;
    private Unbinder unbinder;

    LineChart chart_trend;
    Toolbar toolbar;
    RecyclerView recyclerView;

    SeekBar seekBar;

    TextView txtSeekVal;


    /**
     * MfsSummaryAdapter is built on this list, so loads clear it in place.
     */
    final ArrayList<Quota> items = new ArrayList<Quota>();

    MfsSummaryAdapter adapter ;
    private RequestQueue requestQueue;

    /**
     * hours 1 requests base + "/mfs/curhoursummary"; any other value n requests base +
     * "/mfs/summary/n", so 12 gives "/mfs/summary/12".
     */
    final void loadSummary(int hours) {

        final ProgressDialog progress = ProgressDialog.show(this, "",
                "Loading. Please wait...", true);

        String url = "";

        if(hours == 1){
            url = AppUtils.getBaseUrl() +"/mfs/curhoursummary";
        }else {
            url = AppUtils.getBaseUrl() + "/mfs/summary/" + hours ;
        }

        // The chart is cleared before sending, so a failed load leaves it empty rather than
        // showing the previous range.
        chart_trend.clear();
        chart_trend.invalidate();

        // Emptied before the request so rows from the previous range are not kept.
        items.clear();
        try {

            MfsTrnSumRequest wsrequest = new MfsTrnSumRequest(this, Request.Method.GET, url, null, new TrnSumResponseListener(this, progress), new MfsTrnSumErrorListener(this, progress));

            // Timeouts of 10, 20 and 40 s over three attempts, the same policy the success-rate
            // screen uses.
            wsrequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(wsrequest);

        } catch (Exception err) {
            // Only build or queue failures land here; HTTP and timeout errors go to
            // MfsTrnSumErrorListener.
            Toast.makeText(MFS_TrnSumActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * axisLabels is handed to MfsTrnSumAxisFormatter to label the x positions that all five lines
     * share.
     */
    final void showChart(ArrayList<Entry> totalDataPoints,ArrayList<Entry> completedDataPoints,ArrayList<Entry> cancelledDataPoints,ArrayList<Entry> expiredDataPoints,ArrayList<Entry> successDataPoints,String[] axisLabels) {
        try {

             IAxisValueFormatter formatter = new MfsTrnSumAxisFormatter(this, axisLabels);

            XAxis xAxis = chart_trend.getXAxis();
            xAxis.setValueFormatter(formatter);

            // The four count series (total, complete, cancel, expired) share the left axis, which
            // scales to the data; the success percentage alone goes on the right axis.
            LineDataSet set1 = new LineDataSet(totalDataPoints, "TOTAL");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setLineWidth(3.5f);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setValueTextSize(8f);
            set1.setValueTextColor(Color.MAGENTA);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(completedDataPoints, "COMPLETE");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.GREEN);
            set2.setLineWidth(3.5f);
            set2.setDrawCircles(false);
            set2.setDrawValues(false);
            set2.setValueTextSize(8f);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set3 = new LineDataSet(cancelledDataPoints, "CANCEL");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.YELLOW);
            set3.setLineWidth(3.5f);
            set3.setDrawCircles(false);
            set3.setDrawValues(false);
            set3.setValueTextSize(8f);
            set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set4 = new LineDataSet(expiredDataPoints, "EXPIRED");
            set4.setAxisDependency(YAxis.AxisDependency.LEFT);
            set4.setColor(Color.RED);
            set4.setLineWidth(3.5f);
            set4.setDrawCircles(false);
            set4.setDrawValues(false);
            set4.setValueTextSize(8f);
            set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set5 = new LineDataSet(successDataPoints, "Success %");
            // The right axis is fixed at 0–100 with percent labels in onCreate, so the rate plots
            // on its own scale instead of against the counts.
            set5.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set5.setColor(Color.CYAN);
            set5.setLineWidth(3.5f);
            set5.setDrawCircles(false);
            set5.setDrawValues(false);
            set5.setValueTextSize(8f);
            set5.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData lineData = new LineData();

            lineData.addDataSet(set1);
            lineData.addDataSet(set2);
            lineData.addDataSet(set3);
            lineData.addDataSet(set4);
            lineData.addDataSet(set5);

            // LineData.setDrawValues applies to every data set it already holds, so this turns
            // value labels back on for all five lines after each was set to false.
            lineData.setDrawValues(true);

            chart_trend.setData(lineData);


            // Reveals the lines from left to right over 2000 ms.
            chart_trend.animateX(2000);

            chart_trend.invalidate(); // refresh
        }catch (Exception err){
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfs__trn_sum);

        sessionHelper = new SessionManager(this);
        unbinder = ButterKnife.bind(this);

        chart_trend.getDescription().setEnabled(false);

        // Touch, drag, scale and pinch zoom together let the user pan and zoom both axes at once.
        // Friction 0.9 sits near the top of its 0–1 range, so a fling slows down gradually.
        chart_trend.setTouchEnabled(true);

        chart_trend.setDragDecelerationFrictionCoef(0.9f);

        chart_trend.setDragEnabled(true);
        chart_trend.setScaleEnabled(true);
        chart_trend.setDrawGridBackground(false);
        chart_trend.setHighlightPerDragEnabled(true);

        chart_trend.setPinchZoom(true);

        Legend legend = chart_trend.getLegend();

        legend.setTextColor(Color.WHITE);

        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart_trend.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(Color.WHITE);
        // Keeps the first and last x labels inside the chart edges; granularity 1 keeps labels on
        // whole x positions.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f);

        YAxis axisLeft = chart_trend.getAxisLeft();
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setDrawGridLines(true);

        YAxis axisRight = chart_trend.getAxisRight();
        axisRight.setTextColor(Color.WHITE);
        axisRight.setDrawLabels(true);
        axisRight.setAxisMinimum(0f);
        axisRight.setAxisMaximum(100f);
        axisRight.setValueFormatter(new PercentFormatter());


        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MfsSummaryAdapter(items);
        recyclerView.setAdapter(adapter);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // reload once the user releases the seek bar
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Progress 0 maps to 1, the current hour; progress 11 maps to 12 hours.
                int hours = seekBar.getProgress() + 1;

                if(hours != 1){
                    txtSeekVal.setText(hours  +" Hour(s)");
                }else{
                    txtSeekVal.setText("Current Hour");
                }
                // Reloads only on release; onProgressChanged is empty, so dragging alone sends no
                // request.
                loadSummary(hours);
            }
        });

        try {
            toolbar.setTitle("Transaction Summary");

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }catch (Exception err){
            Toast.makeText(MFS_TrnSumActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Must exist before loadSummary below, which adds to it.
        requestQueue = Volley.newRequestQueue(this);

        requestQueue.start();

        loadSummary(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guarded in case onCreate ended before creating the queue. The always-true filter cancels
        // every pending request, so Volley delivers none of their responses.
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            requestQueue.stop();
        }

        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first after onCreate.
        sessionHelper.requireLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
