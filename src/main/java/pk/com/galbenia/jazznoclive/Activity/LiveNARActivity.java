/*
 * Shows two grouped bar charts, one from the hourly 2G feed and one from the hourly 3G feed, each
 * split into Central 1, Central 2, North and South. onCreate binds the toolbar and charts, builds
 * one Volley queue, then starts both loads one after the other. Each load shows its own blocking
 * progress dialog and hands it to its listeners. setupChart2G and setupChart3G apply axis and
 * bar-group settings to the data they are given; they are not private, so other classes in this
 * package can call them, and they need the chart fields set in onCreate. onResume asks
 * SessionManager to require a login every time the screen comes back.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class LiveNARActivity extends AppCompatActivity {
    Toolbar toolbar;
    BarChart chart2G;
    BarChart chart3G;
    RequestQueue requestQueue;
    SessionManager helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_nar);

        helper = new SessionManager(getApplicationContext());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Live NAR");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LiveNarBackClickListener(this));

        chart2G = (BarChart) findViewById(R.id.chart_2g);
        chart3G = (BarChart) findViewById(R.id.chart_3g);

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

        // Both requests go on the same queue and run independently, so either chart may be filled
        // first.
        loadNar2GData();
        loadNar3GData();


    }

    @Override
    protected void onResume() {
        super.onResume();

        helper.requireLogin();
    }

    private void loadNar2GData() {
        // This form of show is not cancelable by the user, so the dialog stays up until code hides
        // or dismisses it; it is passed to both listeners and hidden in the catch.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/NAR_RBU_Hourly2G";

        try {
            Request<JSONArray> request = new BasicAuthRequest(this,
                    url,
                    new LiveNarChartListener(this, loading),
                    new LiveNarErrorListener(this, loading)
            );

            // First timeout 30000 ms with up to 3 retries. Volley adds the current timeout times
            // the multiplier on each retry, so with 1 the attempts wait 30 s, 60 s, 120 s and 240
            // s.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1));
            requestQueue.add(request);
        }
        catch (Exception e) {
            // Only failures while building or queueing the request land here; network errors go to
            // the error listener instead.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            loading.hide();
        }
    }

    /**
     * Each list gives one bar per region per hour. startHr and endHr bound the x axis, and startHr
     * is also where bar grouping starts.
     */
    final void setupChart2G(ArrayList<BarEntry> central1,
                            ArrayList<BarEntry> central2,
                            ArrayList<BarEntry> north,
                            ArrayList<BarEntry> south,
                            float startHr,
                            float endHr) {

        XAxis xAxis = chart2G.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(startHr);
        xAxis.setAxisMaximum(endHr);
        // Granularity 1 keeps x labels at least one hour apart when the chart is zoomed.
        xAxis.setGranularity(1);

        xAxis.setDrawLabels(true);
        // Centered labels sit in the middle of each grouped hour instead of on its left edge, to
        // match groupBars below.
        xAxis.setCenterAxisLabels(true);

        xAxis.setValueFormatter(new HourAxisFormatter(this));


        YAxis left = chart2G.getAxisLeft();
        left.setValueFormatter(new LargeValueFormatter());
        left.setDrawGridLines(false);
        left.setSpaceTop(35f);
        // The left axis is fixed to the window 98 to 100.5, so a value of 99.2 is drawn at (99.2 -
        // 98) / 2.5 = 0.48 of the height; values outside the window fall off the plotted range.
        left.setAxisMinimum(98f);
        left.setAxisMaximum(100.5f);
        left.setValueFormatter(new LargeValueFormatter());

        YAxis right = chart2G.getAxisRight();
        // Only the left axis shows a scale.
        right.setEnabled(false);

        BarDataSet set1 = new BarDataSet(central1, "Central 1");
        set1.setColor(Color.parseColor("#467acd"));
        // Bar values are hidden; the four sets differ only in entries, legend label and color.
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(central2, "Central 2");
        set2.setColor(Color.parseColor("#8dc641"));
        set2.setDrawValues(false);
        BarDataSet set3 = new BarDataSet(north, "North");
        set3.setColor(Color.parseColor("#ffba00"));
        set3.setDrawValues(false);
        BarDataSet set4 = new BarDataSet(south, "South");
        set4.setColor(Color.parseColor("#d32030"));
        set4.setDrawValues(false);
        /// for GroupBar
        ChartData<IBarDataSet> barData = new BarData(set1, set2, set3, set4);
        barData.setValueFormatter(new LargeValueFormatter());
        chart2G.setData(barData);
        // The width must be set before groupBars, which uses it to lay out each hour's group: (0.2
        // + 0.04) × 4 + 0.05 = 1.01 x units per hour.
        chart2G.getBarData().setBarWidth(.2f);

        // groupBars moves the entries into side-by-side groups starting at startHr; it needs the
        // data already on the chart, which is why setData comes first.
        chart2G.groupBars(startHr, .05f, 0.04f);
        // Forces a redraw with the new data and layout.
        chart2G.invalidate();
    }

    private void loadNar3GData() {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/NAR_RBU_Hourly3G";

        try {
            // Uses the plain Volley JsonArrayRequest, so unlike the 2G call no subclass adds
            // headers; this constructor sends a GET.
            Request<JSONArray> request = new JsonArrayRequest(
                    url,
                    new LiveNarResponseListener(this, loading),
                    new LiveNarErrorListener2(this, loading)
            );

            // Same retry schedule as the 2G load: 30 s, 60 s, 120 s and 240 s.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1));
            requestQueue.add(request);
        }
        catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            loading.hide();
        }
    }

    /**
     * Same layout as setupChart2G but applied to chart3G, with HourAxisFormatter2 and its own
     * palette; the y window, bar width and group spacing are identical.
     */
    final void setupChart3G(ArrayList<BarEntry> central1,
                            ArrayList<BarEntry> central2,
                            ArrayList<BarEntry> north,
                            ArrayList<BarEntry> south,
                            float startHr,
                            float endHr) {

        XAxis xAxis = chart3G.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setAxisMinimum(startHr);
        xAxis.setAxisMaximum(endHr);
        xAxis.setGranularity(1);

        xAxis.setDrawLabels(true);
        xAxis.setCenterAxisLabels(true);

        xAxis.setValueFormatter(new HourAxisFormatter2(this));


        YAxis left = chart3G.getAxisLeft();
        left.setValueFormatter(new LargeValueFormatter());
        left.setDrawGridLines(false);
        left.setSpaceTop(35f);
        left.setAxisMinimum(98f);
        left.setAxisMaximum(100.5f);
        left.setValueFormatter(new LargeValueFormatter());

        YAxis right = chart3G.getAxisRight();
        right.setEnabled(false);

        BarDataSet set1 = new BarDataSet(central1, "Central 1");
        set1.setColor(Color.parseColor("#5cbae6"));
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(central2, "Central 2");
        set2.setColor(Color.parseColor("#b6d957"));
        set2.setDrawValues(false);
        BarDataSet set3 = new BarDataSet(north, "North");
        set3.setColor(Color.parseColor("#d998cb"));
        set3.setDrawValues(false);
        BarDataSet set4 = new BarDataSet(south, "South");
        set4.setColor(Color.parseColor("#d32030"));
        set4.setDrawValues(false);


        /// for GroupBar
        ChartData<IBarDataSet> barData = new BarData(set1, set2, set3, set4);
        barData.setValueFormatter(new LargeValueFormatter());
        chart3G.setData(barData);
        chart3G.getBarData().setBarWidth(.2f);

        chart3G.groupBars(startHr, .05f, 0.04f);
        chart3G.invalidate();
    }

}
