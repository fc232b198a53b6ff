/*
 * Shows a line chart of daily mains-failure figures for one region over a date range. On creation
 * it fills a region spinner with four fixed names, sets a default range ending yesterday and loads
 * data at once. The Get Data button reloads with the selected region and the current fromDate and
 * toDate fields. loadFailures sends a Volley GET to the MainsFailure endpoint and turns each JSON
 * record into three chart points that share one x index, then hands them with the date labels to
 * drawChart. The request queue is created in onCreate and stopped in onDestroy.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.SessionManager;
import app.core.chart.CompactDoubleFormatter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pk.com.galbenia.jazznoclive.R;

public class MFTrendsActivity extends AppCompatActivity {
    Toolbar toolbar;
    LineChart chart;
    RequestQueue requestQueue;
    /**
     * Both dates are yyyy-MM-dd strings, as onCreate formats them, and go unchanged into the query
     * string.
     */
    String fromDate;
    String toDate;
    SessionManager sessionManager;

    /**
     * The progress dialog opened here is closed by both the success and the error listener. The
     * request runs asynchronously, so this method returns before any data arrives.
     */
    final void loadFailures(String region, String datefrom, String dateto) {
        final ProgressDialog progressDialog = ProgressDialog.show(MFTrendsActivity.this, "", "Loading. Please wait...", true);
        final String url = AppUtils.getApiUrl() + "/MainsFailure?datefrm=" + datefrom + "&dateto=" + dateto + "&region=" + region;
        // arrayListPrice holds availability, arrayListSales holds conctfail24 and
        // arrayListQuantity holds notappear. Points from the same record share one x value.
        final ArrayList<Entry> arrayListPrice = new ArrayList<Entry>(), arrayListSales = new ArrayList<Entry>(), arrayListQuantity = new ArrayList<Entry>();
        try {
            Request<JSONArray> jsonArrayReq = new JsonArrayRequest(url
                    , new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        JSONObject jsonObject;
                        // With an empty response the loop never runs, so date keeps its single
                        // placeholder slot and all three series stay empty.
                        String[] date = {""};
                        // The first record fills the initial slot of date, the others append.
                        short counter = 0;
                        for (int recordno = 0; recordno < response.length(); recordno++) {
                            jsonObject = (JSONObject) response.get(recordno);
                            // getDouble throws JSONException when a field is missing or not
                            // numeric. The catch below then closes the dialog and shows the
                            // message, and no points from this response are drawn.
                            double availability = jsonObject.getDouble("availability");
                            double conctfail24 = jsonObject.getDouble("conctfail24");
                            double notAppear = jsonObject.getDouble("notappear");

                            // Each record's x is the index of its own date: records 0, 1, 2 land
                            // at x = 0, 1, 2 and are labelled date[0], date[1], date[2].
                            if (counter == 0) date[0] = jsonObject.getString("fritdate");
                            else date = ArrayUtils.add(date, jsonObject.getString("fritdate"));
                            counter++;
                            // Chart entries hold floats, so each double is narrowed here.
                            arrayListPrice.add(new Entry(date.length - 1, (float) availability));
                            arrayListSales.add(new Entry(date.length - 1, (float) conctfail24));
                            arrayListQuantity.add(new Entry(date.length - 1, (float) notAppear));
                        }
                        // drawChart runs only after every record has parsed, so one bad record
                        // means nothing is drawn.
                        drawChart(arrayListPrice, arrayListSales, arrayListQuantity, date);
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        progressDialog.dismiss();
                        e.printStackTrace();

                        Toast.makeText(MFTrendsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error the dialog closes, the previous chart is cleared
                    // and a message is shown.
                    progressDialog.dismiss();
                    chart.clear();
                    Toast.makeText(MFTrendsActivity.this, "Could not load data. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
            // Volley adds timeout × multiplier to the timeout after each failed try. With
            // multiplier 1 the tries wait 10 s, 20 s and 40 s: one first attempt plus two retries.
            jsonArrayReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1));
            // The queue must already exist; onCreate builds it before its own first call to this
            // method.
            requestQueue.add(jsonArrayReq);
        } catch (Exception ex) {
            // This catches only failures while the request is built and queued. Errors inside the
            // listeners happen later and are handled there.
            Toast.makeText(MFTrendsActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts availability on the left axis and notappear and conctfail24 on the right axis. The x
     * positions are labelled from date. The parameter is final because the formatter keeps a
     * reference to it and reads it each time labels are drawn.
     */
    final void drawChart(ArrayList<Entry> values, ArrayList<Entry> values_sale, ArrayList<Entry> values_quantity, final String[] date) {
        try {
            IAxisValueFormatter formatter = new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only positions inside the array get a label. For example, with 16 dates,
                    // value 2.0 gives toMonthLabel(date[2]), and -1 or 16 give an empty label.
                    if (value < date.length & value >= 0) return (toMonthLabel(date[(int) value]));
                    else return "";
                }
            };
            XAxis xAxis = chart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            xAxis.setDrawGridLines(true);

            // Granularity 1 keeps labels on whole steps. Without it, fractional positions would be
            // cast down to an index and repeat the previous day's label.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);

            AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setValueFormatter(new CompactDoubleFormatter());
            // These are fixed maxima, so neither axis rescales above 4000 on the left or 10000 on
            // the right.
            leftAxis.setAxisMaximum(4000f);
            AxisBase rightAxis = chart.getAxisRight();
            // The right axis draws no labels, so its two series are plotted against an unlabelled
            // scale.
            rightAxis.setDrawLabels(false);
            rightAxis.setAxisMaximum(10000f);

            LineData data;
            data = new LineData();

            LineDataSet set1, set2, set3;
            set1 = new LineDataSet(values, "Macro Avail.");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setLineWidth(3.5f);
            set1.setDrawCircles(true);
            set1.setCircleColor(Color.BLUE);
            set1.setDrawValues(false);
            set1.setValueTextSize(8f);
            set1.setValueTextColor(Color.MAGENTA);
            data.addDataSet(set1);

            set2 = new LineDataSet(values_quantity, "Macro Not Appear");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.GREEN);
            set2.setLineWidth(3.5f);
            set2.setDrawCircles(true);
            set2.setCircleColor(Color.GREEN);
            set2.setDrawValues(false);
            set2.setValueTextSize(8f);
            data.addDataSet(set2);

            set3 = new LineDataSet(values_sale, "Macro Conct. 24");
            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set3.setColor(Color.RED);
            set3.setLineWidth(3.5f);
            set3.setDrawCircles(true);
            set3.setCircleColor(Color.RED);
            set3.setDrawValues(false);
            set3.setValueTextSize(8f);
            data.addDataSet(set3);

            // setData replaces whatever the previous load drew.
            chart.setData(data);

            chart.getDescription().setEnabled(false);
            chart.animateX(2000);
            // dont forget to refresh the drawing
            chart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(MFTrendsActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cuts the input at its first 'T', parses the remaining part as yyyy-MM-dd and returns the
     * first three characters of the dd-MMMM output. That is the two-digit day followed by a dash;
     * day 7 gives "07-". Because only those characters are kept, the locale's month name never
     * appears. The input must contain a 'T', since the substring call sits outside the try block.
     */
    public String toMonthLabel(String input) {
        String datewe = input.substring(0, input.indexOf("T"));
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = parseFormat.parse(datewe);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMMM");
            String day = outputFormat.format(date).substring(0, 3);
            return day;
        } catch (Exception ex) {
            // A parse failure returns null, and the axis formatter passes that on as the label.
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mf_trends);

        sessionManager = new SessionManager(getApplicationContext());
        // Creating toolbar object referencing toolbar from layout.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Setting title for Toolbar.
        toolbar.setTitle("Mains Failure");
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(toolbar);
        // Adding Back ArrowButton To Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //When BackButton Of Toolbar Clicked
                finish();
            }
        });

        // The spinner, the range text and both buttons are captured by the click listeners below,
        // so they are declared final.
        final Spinner spRBU = (Spinner) findViewById(R.id.spRBU);
        final TextView txtdterange = (TextView) findViewById(R.id.txtdterange);
        final Button btDate = (Button) findViewById(R.id.btDate);
        final Button btGetData = (Button) findViewById(R.id.btGetData);
        chart = (LineChart) findViewById(R.id.chart_mf_trend);

        // The selected string is sent to the server as the region parameter exactly as written
        // here.
        final String[] region = {"Central-I", "Central-II", "North", "South"};

        ArrayAdapter adapter = new ArrayAdapter(MFTrendsActivity.this, android.R.layout.simple_spinner_dropdown_item, region);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRBU.setAdapter(adapter);

        btDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new listener, passing it this activity and the range text
                // view.
                new MFTrendsDateClickListener(MFTrendsActivity.this, txtdterange).onClick(v);
            }
        });

        btGetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromDate and toDate are read when the button is clicked, not when the listener
                // is created.
                String region = spRBU.getItemAtPosition(spRBU.getSelectedItemPosition()).toString();
                loadFailures(region, fromDate, toDate);
            }
        });
        // The queue is created before the initial loadFailures call at the end of onCreate, which
        // adds a request to it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();
        // Default range: the 15 days before yesterday up to yesterday
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        cal.setTime(new Date());
        // If today is the 20th, toDate becomes the 19th and fromDate the 4th, a span of 16 days
        // counting both ends.
        cal.add(Calendar.DATE, -1);
        toDate = sdf.format(cal.getTime());
        cal.add(Calendar.DATE, -15);
        fromDate = sdf.format(cal.getTime());
        txtdterange.setText("From: " + fromDate + "\n" + "To: " + toDate);
        // The first load uses the spinner's selection right after its adapter is set, which is the
        // first region in the list.
        loadFailures(spRBU.getItemAtPosition(spRBU.getSelectedItemPosition()).toString(), fromDate, toDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs each time the screen returns to the foreground, not only at
        // creation.
        sessionManager.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onCreate reached the line that
        // creates the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
