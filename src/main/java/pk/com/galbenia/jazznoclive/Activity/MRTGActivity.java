/*
 * Shows incoming and outgoing traffic for one component of one device as two lines on a chart,
 * chosen through three chained spinners. Picking a type calls loadDevices, whose response fills
 * the device spinner. Picking a device calls loadComponents, whose response fills the component
 * spinner. The Get button then calls loadTraffic with both selections, and its response goes to
 * drawChart. Each load sends a Volley GET with an x-api-key header and shows a progress dialog
 * that either listener closes. The shared request queue is created at the end of onCreate and
 * stopped in onDestroy.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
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
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pk.com.galbenia.jazznoclive.R;

public class MRTGActivity extends AppCompatActivity {
    RequestQueue requestQueue;
    Toolbar toolbar;
    LineChart chart;
    /**
     * The selected item of each spinner becomes a path segment of the next request: type for
     * devices, device id for components, and device id plus component for traffic.
     */
    Spinner typeSpinner;
    Spinner deviceSpinner;
    Spinner compSpinner;
    SessionManager sessionManager;

    /**
     * Fetches the component names for one device and puts them in compSpinner. It draws nothing;
     * the chart changes only through loadTraffic.
     */
    final void loadComponents(String deviceid) {
        final ProgressDialog progressDialog = ProgressDialog.show(MRTGActivity.this, "", "Loading. Please wait...", true);

        // The device id goes into the URL as a path segment exactly as shown in the device
        // spinner.
        final String url = AppUtils.getApiUrl() + "/livenw/mrtg/compname/" + deviceid;
        final String token = SessionManager.getToken();
        final ArrayList<String> arrayListItems = new ArrayList<>();
        final ArrayList<Entry> arrayListValues = new ArrayList<>();

        try {

            Request<JSONArray> jsonArrayReq = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {

                    try {

                        JSONObject jsonObject;
                        // The array is sized to the response, so record i's data field lands in
                        // slot i. An empty response gives an empty spinner, and the Get button
                        // then returns early because no component is selected.
                        String[] components = new String[response.length()];
                        for (int i = 0; i < response.length(); i++) {
                            jsonObject = (JSONObject) response.get(i);
                            components[i] = jsonObject.getString("data");
                        }

                        // A new adapter replaces the previous device's component list.
                        compSpinner.setAdapter(new ArrayAdapter<String>(MRTGActivity.this, android.R.layout.simple_spinner_dropdown_item, components));
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        // On a JSON error the spinner keeps its previous list, because setAdapter
                        // is never reached.
                        Toast.makeText(MRTGActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error, too, the spinner contents are left unchanged.
                    Toast.makeText(MRTGActivity.this, "Network Error", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }
            }) {

                /** Passing some request headers* */
                @Override
                public Map<String, String> getHeaders() {
                    // Volley asks for the headers when it sends the request, so the token is read
                    // from SessionManager then, not when the request is built.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("x-api-key", SessionManager.getToken());
                    return headers;
                }

            };
            // This uses the same retry policy as the other loads: a 10 s first timeout and two
            // retries, with the timeout doubling on each retry.
            jsonArrayReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1));
            requestQueue.add(jsonArrayReq);

        } catch (Exception ex) {
            Toast.makeText(MRTGActivity.this, ex.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Fetches the traffic series for one device component and draws it. Each record gives one x
     * position, labelled with the record's data field.
     */
    final void loadTraffic(String deviceid, String compName) {
        final ProgressDialog progressDialog = ProgressDialog.show(MRTGActivity.this, "", "Loading. Please wait...", true);

        // Both the device id and the component name are appended unchanged as path segments.
        final String url = AppUtils.getApiUrl() + "/livenw/mrtg/viewdata/" + deviceid + "/" + compName;
        final String token = SessionManager.getToken();
        final ArrayList<Entry> arrayListValuesIncoming = new ArrayList<>(), arrayListValuesOutgoing = new ArrayList<>();

        try {

            Request<JSONArray> jsonArrayReq = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {

                    try {

                        JSONObject jsonObject;
                        // The array starts with one slot for the first record to overwrite, and
                        // counter tells that record apart from the rest. With no records the slot
                        // stays unfilled and both series are empty.
                        String[] component = {""};
                        short counter = 0;
                        for (int recordno = 0; recordno < response.length(); recordno++) {
                            jsonObject = (JSONObject) response.get(recordno);
                            // A missing or non-numeric Incoming or Outgoing field throws
                            // JSONException. The catch then shows the message, closes the dialog
                            // and leaves the chart unchanged.
                            double Incoming = jsonObject.getDouble("Incoming");
                            double Outgoing = jsonObject.getDouble("Outgoing");

                            // Record n lands at x = n, labelled with its own "data" in
                            // component[n].
                            if (counter == 0) component[0] = jsonObject.getString("data");
                            else component = ArrayUtils.add(component, jsonObject.getString("data"));
                            counter++;

                            // Incoming and outgoing points from one record share the same x value.
                            // Both are narrowed to float for the chart entries.
                            arrayListValuesIncoming.add(new Entry(component.length - 1, (float) Incoming));
                            arrayListValuesOutgoing.add(new Entry(component.length - 1, (float) Outgoing));
                        }
                        // Drawing waits until every record has parsed, so a single bad record
                        // cancels the whole redraw.
                        drawChart(arrayListValuesIncoming, arrayListValuesOutgoing, component);
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        Toast.makeText(MRTGActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(MRTGActivity.this, "Network Error", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }
            }) {

                /** Passing some request headers* */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("x-api-key", SessionManager.getToken());
                    return headers;
                }

            };
            jsonArrayReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1));
            requestQueue.add(jsonArrayReq);

        } catch (Exception ex) {
            Toast.makeText(MRTGActivity.this, ex.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Plots incoming traffic against the left axis and outgoing traffic against the right axis.
     * Both axes use CompactDoubleFormatter and have no fixed maxima. The x positions are labelled
     * from components.
     */
    final void drawChart(ArrayList<Entry> incomingValues, ArrayList<Entry> outgoingValues, final String[] components) {
        try {
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only indices inside the label array are labelled. With five labels, value
                    // 3.0 shows components[3], while -1 or 5 show nothing.
                    if (value < components.length & value >= 0) return components[(int) value];
                    else return "";
                }
            };
            Legend legend = chart.getLegend();
            legend.setTextColor(Color.WHITE);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);

            // Granularity 1 keeps labels on whole positions, so the cast to int never repeats a
            // neighbouring label.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);

            xAxis.setTextColor(Color.WHITE);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setValueFormatter(new CompactDoubleFormatter());
            leftAxis.setTextColor(Color.WHITE);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setValueFormatter(new CompactDoubleFormatter());
            rightAxis.setTextColor(Color.WHITE);

            LineDataSet set1 = new LineDataSet(incomingValues, "Incoming");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.MAGENTA);
            set1.setLineWidth(2.5f);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            // Each line is drawn as a smoothed cubic curve with no point circles.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(outgoingValues, "Outgoing");

            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.rgb(0, 127, 223));
            set2.setLineWidth(2.5f);
            set2.setDrawCircles(false);
            set2.setDrawValues(false);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData data = new LineData();
            data.addDataSet(set1);
            data.addDataSet(set2);

            // This call applies to every set already added. It overrides the setDrawValues(false)
            // on both sets, so values are drawn on both lines.
            data.setDrawValues(true);
            chart.setData(data);

            // The lines are drawn left to right over 3000 ms with an ease-in-out curve.
            chart.animateX(3000, Easing.EasingOption.EaseInOutCirc);
            // dont forget to refresh the drawing
            chart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(MRTGActivity.this, ex.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Fetches the device ids for one type and puts them in deviceSpinner. It follows the same
     * request, header and error handling as loadComponents.
     */
    final void loadDevices(String type) {
        final ProgressDialog progressDialog = ProgressDialog.show(MRTGActivity.this, "", "Loading. Please wait...", true);

        // The type string from typeSpinner is used unchanged as the last path segment.
        final String url = AppUtils.getApiUrl() + "/livenw/mrtg/deviceid/" + type;
        final String token = SessionManager.getToken();
        final ArrayList<String> arrayListItems = new ArrayList<>();
        final ArrayList<Entry> arrayListValues = new ArrayList<>();

        try {

            Request<JSONArray> jsonArrayReq = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {

                    try {

                        JSONObject jsonObject;
                        // Despite its name, this array holds the data values that become device
                        // ids in deviceSpinner.
                        String[] components = new String[response.length()];
                        for (int i = 0; i < response.length(); i++) {
                            jsonObject = (JSONObject) response.get(i);
                            components[i] = jsonObject.getString("data");
                        }

                        // The new adapter selects its first item, and the device spinner's
                        // listener then requests that device's components, so one type choice
                        // leads to both lists being filled.
                        deviceSpinner.setAdapter(new ArrayAdapter<String>(MRTGActivity.this, android.R.layout.simple_spinner_dropdown_item, components));
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        Toast.makeText(MRTGActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(MRTGActivity.this, "Network Error", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }
            }) {

                /** Passing some request headers* */
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("x-api-key", SessionManager.getToken());
                    return headers;
                }

            };
            jsonArrayReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1));
            requestQueue.add(jsonArrayReq);

        } catch (Exception ex) {
            Toast.makeText(MRTGActivity.this, ex.getMessage(), Toast.LENGTH_LONG);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrtg);
        sessionManager = new SessionManager(MRTGActivity.this);
        // Creating toolbar object referencing toolbar from layout.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Setting title for Toolbar.
        toolbar.setTitle("MRTG");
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

        chart = (LineChart) findViewById(R.id.char_mrtg);
        // The built-in description label is hidden. Touch stays enabled, but pinch and double-tap
        // zoom are turned off.
        chart.getDescription().setEnabled(false);
        chart.setClickable(false);
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // These add extra space around the chart on the left, top, right and bottom sides.
        chart.setExtraOffsets(10, 20, 20, 10);

        typeSpinner = (Spinner) findViewById(R.id.spType);
        // Each of these strings is sent as the path segment of the device request when selected.
        final String[] type = {"SBC", "VAS", "IXP-JZL", "PS-LHR"};

        ArrayAdapter adapter = new ArrayAdapter(MRTGActivity.this, android.R.layout.simple_spinner_dropdown_item, type);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //Load devices
                String dvtype = typeSpinner.getItemAtPosition(typeSpinner.getSelectedItemPosition()).toString();
                loadDevices(dvtype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        deviceSpinner = (Spinner) findViewById(R.id.spDeviceID);
        compSpinner = (Spinner) findViewById(R.id.spComName);

        deviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //Load components
                String devid = deviceSpinner.getItemAtPosition(deviceSpinner.getSelectedItemPosition()).toString();
                loadComponents(devid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final Button btget = (Button) findViewById(R.id.btGet);
        btget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem is null while a spinner's list is still empty, for example
                // before its load has returned or after an empty response.
                if (deviceSpinner.getSelectedItem() == null || compSpinner.getSelectedItem() == null) return;
                String devid = deviceSpinner.getItemAtPosition(deviceSpinner.getSelectedItemPosition()).toString();
                String compname = compSpinner.getItemAtPosition(compSpinner.getSelectedItemPosition()).toString();
                loadTraffic(devid, compname);
            }
        });

        // Every load method adds to this queue, so no load may run before this line.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login check runs on every return to the foreground.
        sessionManager.requireLogin();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers; requests still waiting in it are not run.
        requestQueue.stop();
        super.onDestroy();
    }
}
