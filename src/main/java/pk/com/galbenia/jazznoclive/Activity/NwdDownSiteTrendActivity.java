package pk.com.galbenia.jazznoclive.Activity;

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

/**
 * Shows down-site trends over the last eight hours, with one chart each for 2G, 3G and LTE.
 */
public class NwdDownSiteTrendActivity extends AppCompatActivity {

    Toolbar toolbar;
    b.a.a.r requestQueue;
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
        getSupportActionBar().e(true);
        getSupportActionBar().d(true);
        toolbar.setNavigationOnClickListener(new BackClickListener6(this));

        chartTotal = (LineChart) findViewById(R.id.chart_trend);
        chart2g = (LineChart) findViewById(R.id.chart_trend_2g);
        chart3g = (LineChart) findViewById(R.id.chart_trend_3g);
        chart4g = (LineChart) findViewById(R.id.chart_trend_4g);

        TextView txtSeekVal = (TextView)findViewById(R.id.txtSeekVal);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // The seek bar runs from 0 to 48.
        seekBar.setMax(48);

        // Charts get their legend setup before any request is sent.
        configureCharts();

        seekBar.setOnSeekBarChangeListener(new NwdTrendSeekBarListener(this,txtSeekVal));

        requestQueue = b.a.a.a.p.a(this);
        requestQueue.b();

        // The window ends now and starts eight hours earlier. At 14:05 the times end in "1405" and
        // "0605". Near midnight the start falls on the previous day.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HHmm");

        cal.setTime(new Date());
        endTime = sdf.format(cal.getTime());
        cal.add(Calendar.HOUR, -8);
        startTime = sdf.format(cal.getTime());

        // The space in "yyyy-MM-dd HHmm" would break the URL path, so it is sent as %20.
        fetchTrend(chart2g, "2G", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));
        fetchTrend(chart3g, "3G", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));
        fetchTrend(chart4g, "LTE", startTime.replaceAll(" ", "%20"), endTime.replaceAll(" ", "%20"));

    }

    /**
     * Each call opens its own blocking dialog and hands it to both listeners, so three calls open
     * three dialogs.
     */
    final void fetchTrend(final LineChart chart, String technology, String startDate, String endDate) {

        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/livenw/grapherTech/" + technology + "/" + startDate + "/" + endDate;

        // One list per series in renderTrend: values_dp1 is North, values_dp2 Center A, values_dp3
        // Center B, values_dp4 South.
        final ArrayList<b.c.a.a.d.p> values_dp1 = new ArrayList<>();
        final ArrayList<b.c.a.a.d.p> values_dp2 = new ArrayList<>();
        final ArrayList<b.c.a.a.d.p> values_dp3 = new ArrayList<>();
        final ArrayList<b.c.a.a.d.p> values_dp4 = new ArrayList<>();

        try {

            NwdDownSiteRequest jsonArrayRequest = new NwdDownSiteRequest(this, 0, url,
                    null, new NwdTrendChartResponseListener(NwdDownSiteTrendActivity.this, values_dp1, values_dp2, values_dp3, values_dp4, chart, dialog),
                    new NwdDownSiteErrorListener(this, dialog));

            jsonArrayRequest.setRetryPolicy(new b.a.a.f(10000, 2, 1.0f));
            requestQueue.a(jsonArrayRequest);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds four series from the lists and the x-axis labels, then redraws the chart. Any failure
     * shows as a toast.
     */
    final void renderTrend(LineChart chart, ArrayList<b.c.a.a.d.p> values_dp1, ArrayList<b.c.a.a.d.p> values_dp2, ArrayList<b.c.a.a.d.p> values_dp3, ArrayList<b.c.a.a.d.p> values_dp4, String[] labels) {
        try {

            NwdDownSiteAxisFormatter xFormatter = new NwdDownSiteAxisFormatter(this, labels);

            b.c.a.a.c.i xAxis = chart.getXAxis();

            xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
            xAxis.c(true);
            xAxis.a(Color.WHITE);
            xAxis.e(1f);
            xAxis.a(xFormatter);

            chart.getAxisLeft().a(Color.WHITE);

            chart.getAxisRight().d(false);

            // create a dataset and give it a type
            b.c.a.a.d.r set1 = new b.c.a.a.d.r(values_dp1, "North");
            set1.a(b.c.a.a.c.j.a_2.LEFT);
            set1.e(Color.BLUE);
            set1.c(3.5f);
            set1.d(false);
            set1.b(false);
            set1.b(8f);
            set1.f(Color.MAGENTA);
            set1.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);

            b.c.a.a.d.r set2 = new b.c.a.a.d.r(values_dp2, "Center A");
            set2.a(b.c.a.a.c.j.a_2.LEFT);
            set2.e(Color.RED);
            set2.c(3.5f);
            set2.d(false);
            set2.b(false);
            set2.b(8f);
            set2.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);

            b.c.a.a.d.r set3 = new b.c.a.a.d.r(values_dp3, "Center B");
            set3.a(b.c.a.a.c.j.a_2.LEFT);
            set3.e(Color.YELLOW);
            set3.c(3.5f);
            set3.d(false);
            set3.b(false);
            set3.b(8f);
            set3.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);

            b.c.a.a.d.r set4 = new b.c.a.a.d.r(values_dp4, "South");
            set4.a(b.c.a.a.c.j.a_2.LEFT);
            set4.e(Color.GREEN);
            set4.c(3.5f);
            set4.d(false);
            set4.i(Color.MAGENTA);
            set4.b(false);
            set4.b(8f);
            set4.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);

            // Series are added in the fixed order North, Center A, Center B, South.
            b.c.a.a.d.l<b.c.a.a.g.b.f> datasets = new b.c.a.a.d.q();
            datasets.a(set1);
            datasets.a(set2);
            datasets.a(set3);
            datasets.a(set4);

            // set data
            chart.setData(datasets);
            chart.getDescription().a(false);
            chart.a(2000);
            // invalidate redraws the chart with the new data.
            chart.invalidate();

        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Formats a millisecond time as a 12-hour hour with an AM/PM marker in the default locale,
     * such as "02 PM".
     */
    public static String formatHour(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh a");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return sdf.format(cal.getTime());
    }

    /**
     * All four charts get the same description and legend setup.
     */
    private void configureCharts() {

        chartTotal.getDescription().a(false);
        b.c.a.a.c.f l1 = chartTotal.getLegend();
        l1.a(Color.WHITE);
        l1.a(b.c.a.a.c.f.c_2.CENTER);

        chart2g.getDescription().a(false);
        b.c.a.a.c.f l2 = chart2g.getLegend();
        l2.a(Color.WHITE);
        l2.a(b.c.a.a.c.f.c_2.CENTER);

        chart3g.getDescription().a(false);
        b.c.a.a.c.f l3 = chart3g.getLegend();
        l3.a(Color.WHITE);
        l3.a(b.c.a.a.c.f.c_2.CENTER);

        chart4g.getDescription().a(false);
        b.c.a.a.c.f l4 = chart4g.getLegend();
        l4.a(Color.WHITE);
        l4.a(b.c.a.a.c.f.c_2.CENTER);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Login is checked on every resume, not only on create.
        session.requireLogin();
    }
}
