/*
 * Shows MFS success rates for a chosen transaction type, over the current hour or the last several
 * hours, as a list and a line chart. onCreate binds views and sets up the list, chart axes,
 * toolbar and seek bar, then creates the Volley queue and calls loadTrnTypes. Both a spinner
 * selection (OnItemSelected) and releasing the seek bar call loadSuccessRate with hours = progress
 * + 1 and the selected type. Each request's listeners are given this activity and that request's
 * progress dialog.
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
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.adapter.MfsSuccessRateAdapter;
import app.core.chart.PercentFormatter;
import app.core.model.Quota;
import pk.com.galbenia.jazznoclive.R;

public class MFS_SuccRateActivity extends AppCompatActivity {

    private SessionManager sessionHelper;
    private Unbinder unbinder;

    LineChart chart_trend;
    Toolbar toolbar;
    RecyclerView recyclerView;
    Spinner spTrnType;

    SeekBar seekBar;

    TextView txtSeekVal;

    /**
     * The adapter is built on this exact list, so reloads clear it in place; being final, it
     * cannot be swapped for a new list.
     */
    final ArrayList<Quota> items = new ArrayList<Quota>();

    MfsSuccessRateAdapter adapter ;
    private RequestQueue requestQueue;

    /**
     * Fills the spinner with transaction types from the server (TrnTypeResponseListener); the
     * spinner's selection then loads the rates of the selected type.
     */
    private void loadTrnTypes() {

        // Built and then shown, unlike the ProgressDialog.show overload in loadSuccessRate, which
        // makes its dialog non-cancelable.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading ...");
        progress.show();

        String url =  AppUtils.getBaseUrl() + "/mfs/trnType";

        try {

            Request<JSONArray> jsonArrayRequest = new SuccRateTokenRequest(this, Request.Method.GET, url, null,
                    new TrnTypeResponseListener(this, progress), new MfsErrorListener(this, progress));

            // Same policy as the rate request: timeouts of 10, 20 and then 40 s over three
            // attempts.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception err) {
            // Only build or queue failures reach here; the dialog is closed so it does not stay on
            // screen.
            progress.dismiss();
        }
    }

    /**
     * Example: hours 1 and type T request base + "/mfs/curhoursuccessrate/T"; hours 6 request base
     * + "/mfs/successrate/6/T". trnType goes into the path as given.
     */
    final void loadSuccessRate(int hours,String trnType) {

        final ProgressDialog progress = ProgressDialog.show(this, "",
                "Loading. Please wait...", true);

        String url = "";

        if(hours == 1){
            url = AppUtils.getBaseUrl() + "/mfs/curhoursuccessrate/"+trnType;
        }else {
            url = AppUtils.getBaseUrl() + "/mfs/successrate/" + hours +"/"+trnType;
        }

        // The list and chart are emptied before the request is sent, so old figures are not shown
        // while new ones load or if the request fails.
        items.clear();
        adapter.notifyDataSetChanged();
        chart_trend.clear();
        chart_trend.invalidate();

        try {

            Request<JSONArray> jsonArrayRequest = new MfsAuthJsonArrayRequest(this, Request.Method.GET, url, null,
                    new SuccRateResponseListener(this, progress), new NetworkErrorListener(this, progress));

            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception err) {
            progress.dismiss();
            Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The x value of each entry is used as an index into axisLabels, so the entries and labels
     * must line up position by position.
     */
    final void showChart(ArrayList<Entry> successDataPoints,ArrayList<Entry> failDataPoints,ArrayList<Entry> successRateDataPoints,final String[] axisLabels) {
        try {

            IAxisValueFormatter formatter = new IAxisValueFormatter(){

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The cast truncates, so x 2.7 shows label 2. The x-axis granularity of 1 set
                    // in onCreate keeps ticks on whole numbers, and an x outside
                    // 0..axisLabels.length-1 would throw here.
                    return axisLabels[(int) value];
                }
            };

            XAxis xAxis1 = chart_trend.getXAxis();
            xAxis1.setValueFormatter(formatter);

            // The plotted line uses the left axis, which onCreate pins to 0–100 with percent
            // labels.
            LineDataSet set3 = new LineDataSet(successRateDataPoints, "SUCCESS %");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.YELLOW);
            set3.setLineWidth(3.5f);
            set3.setDrawCircles(false);
            set3.setDrawValues(false);
            set3.setValueTextSize(8f);
            set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData lineData = new LineData();

            lineData.addDataSet(set3);

            chart_trend.setData(lineData);

            chart_trend.getDescription().setEnabled(false);

            // Reveals the line from left to right over 2000 ms.
            chart_trend.animateX(2000);

            chart_trend.invalidate(); // refresh
        }catch (Exception err){
            Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();

        }
    }


    public void OnItemSelected(Spinner spinner, int i) {

        try {

            // SeekBar progress is zero-based: progress 0 means the current hour (hours 1), and
            // progress 5 means 6 hours.
            int hours = seekBar.getProgress() + 1;

            if (hours != 1) {
                txtSeekVal.setText(hours + " Hour(s)");
            } else {
                txtSeekVal.setText("Current Hour");
            }

            // getSelectedItem is non-null here because this runs from a selection event.
            loadSuccessRate(hours, spTrnType.getSelectedItem().toString());
        }catch(Exception err){
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfs__succ_rate);

        sessionHelper = new SessionManager(this);
        // Must come before every use of the view fields below; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MfsSuccessRateAdapter(items);
        recyclerView.setAdapter(adapter);

        chart_trend.getDescription().setEnabled(false);

        Legend legend = chart_trend.getLegend();

        legend.setTextColor(Color.WHITE);

        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart_trend.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);

        // Granularity 1 keeps x labels on whole indices, which the label formatter in showChart
        // relies on.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);

        YAxis axisLeft = chart_trend.getAxisLeft();
        axisLeft.setTextColor(Color.WHITE);
        // The left axis is fixed at 0–100 for the success-rate line; the right axis is bounded at
        // 50–100 but shows no labels.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(100f);

        axisLeft.setValueFormatter(new PercentFormatter());

        YAxis axisRight = chart_trend.getAxisRight();
        axisRight.setTextColor(Color.WHITE);
        axisRight.setAxisMinimum(50f);
        axisRight.setAxisMaximum(100f);
        axisRight.setDrawLabels(false);

        axisRight.setValueFormatter(new PercentFormatter());

        toolbar.setTitle("Success Rate");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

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

                // Same hours mapping and label text as OnItemSelected.
                int hours = seekBar.getProgress() + 1;

                if(hours != 1){
                    txtSeekVal.setText(hours  +" Hour(s)");
                }else{
                    txtSeekVal.setText("Current Hour");
                }

                // Before loadTrnTypes has filled the spinner there is no selection, so only the
                // label updates and nothing is loaded.
                Object selected = spTrnType.getSelectedItem();
                if (selected == null) {
                    return;
                }

                loadSuccessRate(hours,selected.toString());
            }
        });

        // Created before loadTrnTypes, which adds to it.
        requestQueue = Volley.newRequestQueue(this);

        requestQueue.start();

        loadTrnTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unbinder.unbind();

        // The filter accepts every request, so all pending requests are cancelled and Volley
        // delivers none of their responses to listeners that hold this activity.
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        requestQueue.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, including the first after onCreate.
        sessionHelper.requireLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
