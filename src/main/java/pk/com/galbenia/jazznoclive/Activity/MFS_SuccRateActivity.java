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

/**
 * Charts the hourly success rate for one transaction type. The type comes from the spinner and the
 * hour span from the seek bar.
 */
public class MFS_SuccRateActivity extends AppCompatActivity {

    private SessionManager sessionHelper;
    private Unbinder unbinder;

    LineChart chart_trend;
    Toolbar toolbar;
    RecyclerView recyclerView;
    Spinner spTrnType;

    SeekBar seekBar;

    TextView txtSeekVal;

    final ArrayList<Quota> items = new ArrayList<Quota>();

    MfsSuccessRateAdapter adapter ;
    private RequestQueue requestQueue;

    /**
     * Fills the spinner with transaction types from the server, then loads the current hour for
     * the first type.
     */
    private void loadTrnTypes() {

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading ...");
        progress.show();

        String url =  AppUtils.getBaseUrl() + "/mfs/trnType";

        try {

            Request<JSONArray> jsonArrayRequest = new JsonArrayRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray jsonArray) {

                            progress.dismiss();
                            try {

                                // This local array shadows the items field. Its size matches the
                                // response, and a slot whose record fails to parse stays null.
                                String items[] = new String[jsonArray.length()];


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {

                                        JSONObject jRec = (JSONObject) jsonArray.get(i);

                                        items[i] = jRec.getString("trnType");

                                    } catch (Exception err) {

                                        final ProgressDialog progress = new ProgressDialog(MFS_SuccRateActivity.this);
                                        progress.setMessage(err.getMessage());
                                        progress.show();
                                    }

                                }

                                // Setting the adapter selects position 0, which the binding also
                                // reports to OnItemSelected.
                                spTrnType.setAdapter(new ArrayAdapter<String>(MFS_SuccRateActivity.this, android.R.layout.simple_spinner_dropdown_item, items));

                                seekBar.setProgress(0);

                                // An empty response makes items[0] throw. The outer catch then
                                // shows the message as a toast.
                                loadSuccessRate(1,items[0]);

                            } catch (Exception err) {
                                Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                        }
                    });


            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception err) {
            // If building or queueing the request throws, the dialog is closed and nothing is
            // shown.
            progress.dismiss();
        }
    }

    /**
     * hours 1 uses the current-hour endpoint, and larger values put the span in the path. For
     * example, 3 and "X" give ".../mfs/successrate/3/X". trnType is not encoded.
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

        items.clear();
        // The chart is cleared and redrawn before the request, so it shows nothing while loading.
        chart_trend.e();
        chart_trend.invalidate();

        try {

            Request<JSONArray> jsonArrayRequest = new JsonArrayRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(JSONArray jsonArray) {

                            progress.dismiss();
                            try {

                                ArrayList<Entry> successDataPoints = new ArrayList<>();
                                ArrayList<Entry> failDataPoints = new ArrayList<>();
                                ArrayList<Entry> successRateDataPoints = new ArrayList<>();

                                String xAxisLabels[] = new String[jsonArray.length()];
                                int i = 0;

                                // Records are read from last to first while x counts up from 0.
                                // With 3 records, the last one gets x 0 and the first gets x 2.
                                for (int xPos = jsonArray.length()-1; xPos >= 0; xPos--) {
                                    try {

                                        JSONObject jRec = (JSONObject) jsonArray.get(xPos);

                                        xAxisLabels[xPos] = jRec.getString("Hour");
                                        successDataPoints.add(new Entry(i, Float.parseFloat(jRec.getString("success"))));
                                        failDataPoints.add(new Entry(i, Float.parseFloat(jRec.getString("fail"))));
                                        successRateDataPoints.add(new Entry(i, Float.parseFloat(jRec.getString("Success Rate"))));

                                        // i only advances after a fully parsed record, so a bad
                                        // record leaves no gap in the x positions.
                                        i++;
                                    } catch (Exception err) {

                                        final ProgressDialog progress = new ProgressDialog(MFS_SuccRateActivity.this);
                                        progress.setMessage(err.getMessage());
                                        progress.show();
                                    }

                                }

                                showChart(successDataPoints, failDataPoints, successRateDataPoints, xAxisLabels);

                            } catch (Exception err) {
                                Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                        }
                    });

            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1f));

            requestQueue.add(jsonArrayRequest);

        } catch (Exception err) {
            Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the success-rate series against the left axis. axisLabels must cover every x value the
     * chart asks to format.
     */
    final void showChart(ArrayList<Entry> successDataPoints,ArrayList<Entry> failDataPoints,ArrayList<Entry> successRateDataPoints,final String[] axisLabels) {
        try {

            IAxisValueFormatter formatter = new IAxisValueFormatter(){

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The x value is truncated to an int index. A value outside 0..length-1 throws
                    // from inside the chart.
                    return axisLabels[(int) value];
                }
            };

            XAxis xAxis1 = chart_trend.getXAxis();
            xAxis1.a(formatter);

            LineDataSet set3 = new LineDataSet(successRateDataPoints, "SUCCESS %");
            set3.a(YAxis.AxisDependency.LEFT);
            set3.e(Color.YELLOW);
            set3.c(3.5f);
            set3.d(false);
            set3.b(false);
            set3.b(8f);
            set3.a(LineDataSet.Mode.CUBIC_BEZIER);

            b.c.a.a.d.l<ILineDataSet> lineData = new LineData();

            lineData.a(set3);

            chart_trend.setData(lineData);

            chart_trend.getDescription().a(false);

            chart_trend.a(2000);

            chart_trend.invalidate(); // refresh
        }catch (Exception err){
            Toast.makeText(MFS_SuccRateActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Reached through the binding whenever the spinner selection changes. Seek-bar progress 0
     * means the current hour, so progress 5 gives 6 hours.
     */
    public void OnItemSelected(Spinner spinner, int i) {

        try {

            int hours = seekBar.getProgress() + 1;

            if (hours != 1) {
                txtSeekVal.setText(hours + " Hour(s)");
            } else {
                txtSeekVal.setText("Current Hour");
            }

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
        // Binding assigns every view field used below, so it must run first.
        unbinder = ButterKnife.bind(this);

        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MfsSuccessRateAdapter(items);
        recyclerView.setAdapter(adapter);

        chart_trend.getDescription().a(false);

        Legend legend = chart_trend.getLegend();

        legend.a(Color.WHITE);

        legend.a(Legend.c_2.CENTER);

        XAxis xAxis = chart_trend.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.c(true);

        xAxis.e(1f);
        xAxis.a(Color.WHITE);

        YAxis axisLeft = chart_trend.getAxisLeft();
        axisLeft.a(Color.WHITE);
        axisLeft.d(0f);
        axisLeft.c(100f);

        axisLeft.a(new PercentFormatter());

        YAxis axisRight = chart_trend.getAxisRight();
        axisRight.a(Color.WHITE);
        axisRight.d(50f);
        axisRight.c(100f);
        axisRight.d(false);

        axisRight.a(new PercentFormatter());

        toolbar.setTitle("Success Rate");
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().d(true);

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

                // Same progress-to-hours mapping as OnItemSelected: progress 0 means the current
                // hour.
                int hours = seekBar.getProgress() + 1;

                if(hours != 1){
                    txtSeekVal.setText(hours  +" Hour(s)");
                }else{
                    txtSeekVal.setText("Current Hour");
                }

                loadSuccessRate(hours,spTrnType.getSelectedItem().toString());
            }
        });

        // The queue must exist before loadTrnTypes, which queues the first request at once.
        requestQueue = Volley.newRequestQueue(this);

        requestQueue.b();

        loadTrnTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bound views and removes the spinner listener.
        unbinder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every resume, not only at creation.
        sessionHelper.requireLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
