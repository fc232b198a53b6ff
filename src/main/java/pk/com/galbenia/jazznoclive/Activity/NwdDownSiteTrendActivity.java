/*
 * Screen that plots trend lines for 2G, 3G and LTE over the last eight hours. onCreate wires the
 * toolbar, charts and seek bar, builds the time window, then calls fetchTrend once per technology;
 * each call queues its own GET on the activity's Volley queue and hands a chart, four empty entry
 * lists and a loading dialog to the response listener. renderTrend turns four entry lists plus
 * x-axis labels into four colored series on the given chart. The queue lives from onCreate to
 * onDestroy.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.DefaultRetryPolicy;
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
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.SessionManager;

import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pk.com.galbenia.jazznoclive.R;

public class NwdDownSiteTrendActivity extends AppCompatActivity {

    Toolbar toolbar;
    RequestQueue requestQueue;
    SessionManager session;
    LineChart chartTotal, chart2g, chart3g,chart4g;
    String startTime, endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nwd_down_site_trend);

        // Session class instance
        session = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Down Sites Trend");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener6(this));

        chartTotal = (LineChart) findViewById(R.id.chart_trend);
        chart2g = (LineChart) findViewById(R.id.chart_trend_2g);
        chart3g = (LineChart) findViewById(R.id.chart_trend_3g);
        chart4g = (LineChart) findViewById(R.id.chart_trend_4g);

        TextView txtSeekVal = (TextView)findViewById(R.id.txtSeekVal);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // The seek bar runs from 0 to 48; changes go to NwdTrendSeekBarListener together with the
        // text view that shows the value.
        seekBar.setMax(48);

        // Legends and descriptions are set before any data arrives, so renderTrend only has to
        // handle axes and data.
        configureCharts();

        seekBar.setOnSeekBarChangeListener(new NwdTrendSeekBarListener(this,txtSeekVal));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HHmm");

        cal.setTime(new Date());
        endTime = sdf.format(cal.getTime());
        // Calendar.add carries across midnight, so an end of 0300 gives a start of 1900 on the
        // previous day, with the date part moved back as well.
        cal.add(Calendar.HOUR, -8);
        startTime = sdf.format(cal.getTime());

        // The formatted times contain a space, written as %20 so each time fits in one URL path
        // segment, e.g. a time ending in " 1430" becomes "...%201430".
        fetchTrend(chart2g, "2G", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));
        fetchTrend(chart3g, "3G", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));
        fetchTrend(chart4g, "LTE", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));

    }

    final void fetchTrend(final LineChart chart, String technology, String startDate, String endDate) {

        // Each call opens its own indeterminate dialog and passes it to both listeners, so the
        // three calls from onCreate put up three dialogs at once.
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/livenw/grapherTech/" + technology + "/" + startDate + "/" + endDate;

        // Four empty lists, one per series later drawn by renderTrend, handed to the response
        // listener together with the target chart.
        final ArrayList<Entry> values_dp1 = new ArrayList<>();
        final ArrayList<Entry> values_dp2 = new ArrayList<>();
        final ArrayList<Entry> values_dp3 = new ArrayList<>();
        final ArrayList<Entry> values_dp4 = new ArrayList<>();

        try {

            // Method 0 is Volley's GET; the URL carries the technology and both times as path
            // segments.
            NwdDownSiteRequest jsonArrayRequest = new NwdDownSiteRequest(this, 0, url,
                    null, new NwdTrendChartResponseListener(NwdDownSiteTrendActivity.this, values_dp1, values_dp2, values_dp3, values_dp4, chart, dialog),
                    new NwdDownSiteErrorListener(this, dialog));

            // 10-second timeout per attempt, up to two retries, and a backoff multiplier of 1 so
            // the timeout stays at 10 seconds each time.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(jsonArrayRequest);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    final void renderTrend(LineChart chart, ArrayList<Entry> values_dp1, ArrayList<Entry> values_dp2, ArrayList<Entry> values_dp3, ArrayList<Entry> values_dp4, String[] labels) {
        try {

            // The formatter gets the labels array; granularity 1 below keeps axis steps on whole x
            // values so each step can line up with one label.
            NwdDownSiteAxisFormatter xFormatter = new NwdDownSiteAxisFormatter(this, labels);

            XAxis xAxis = chart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(xFormatter);

            chart.getAxisLeft().setTextColor(Color.WHITE);

            // All four series depend on the left axis, so the right axis shows no labels.
            chart.getAxisRight().setDrawLabels(false);

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values_dp1, "North");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setLineWidth(3.5f);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setValueTextSize(8f);
            set1.setValueTextColor(Color.MAGENTA);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(values_dp2, "Center A");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setLineWidth(3.5f);
            set2.setDrawCircles(false);
            set2.setDrawValues(false);
            set2.setValueTextSize(8f);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set3 = new LineDataSet(values_dp3, "Center B");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.YELLOW);
            set3.setLineWidth(3.5f);
            set3.setDrawCircles(false);
            set3.setDrawValues(false);
            set3.setValueTextSize(8f);
            set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set4 = new LineDataSet(values_dp4, "South");
            set4.setAxisDependency(YAxis.AxisDependency.LEFT);
            set4.setColor(Color.GREEN);
            set4.setLineWidth(3.5f);
            set4.setDrawCircles(false);
            set4.setCircleColor(Color.MAGENTA);
            set4.setDrawValues(false);
            set4.setValueTextSize(8f);
            set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Data sets are added as North, Center A, Center B, South, matching the order of the
            // four entry lists.
            ChartData<ILineDataSet> datasets = new LineData();
            datasets.addDataSet(set1);
            datasets.addDataSet(set2);
            datasets.addDataSet(set3);
            datasets.addDataSet(set4);

            // set data
            chart.setData(datasets);
            chart.getDescription().setEnabled(false);
            // animateX draws the lines in over 2000 ms; invalidate makes the chart redraw with the
            // new data.
            chart.animateX(2000);
            chart.invalidate();

        } catch (Exception ex) {
            // Any chart error is shown as a toast instead of ending the activity.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Formats epoch milliseconds as a 12-hour hour with AM/PM marker in the device's time zone and
     * locale; a time of 15:40 gives "03 PM".
     */
    public static String formatHour(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh a");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return sdf.format(cal.getTime());
    }

    private void configureCharts() {

        chartTotal.getDescription().setEnabled(false);
        Legend l1 = chartTotal.getLegend();
        l1.setTextColor(Color.WHITE);
        l1.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        chart2g.getDescription().setEnabled(false);
        Legend l2 = chart2g.getLegend();
        l2.setTextColor(Color.WHITE);
        l2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        chart3g.getDescription().setEnabled(false);
        Legend l3 = chart3g.getLegend();
        l3.setTextColor(Color.WHITE);
        l3.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        chart4g.getDescription().setEnabled(false);
        Legend l4 = chart4g.getLegend();
        l4.setTextColor(Color.WHITE);
        l4.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only once at creation.
        session.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate created the queue; stop
        // halts the queue's dispatcher threads.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
