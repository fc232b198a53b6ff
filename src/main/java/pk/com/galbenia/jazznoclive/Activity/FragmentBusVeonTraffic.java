/*
 * Shows one day's incoming and outgoing bandwidth as two separate line charts. onCreateView builds
 * a date picker for today, binds the views, shows the date, styles both charts, starts a Volley
 * queue and calls loadBandwidth, whose listeners receive the progress dialog. plotTraffic fills
 * chart_incoming and chart_outgoing from the given entries, and both x-axes share one label
 * formatter. The queue is made on each view creation, and onDestroyView stops and drops it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonTraffic extends Fragment {

    LineChart chart_incoming;
    LineChart chart_outgoing;
    TextView txtDate;
    Button btDate;

    private Activity activity;
    /**
     * It is built before ButterKnife.bind wires the date button, so it is already set when the
     * button's click handler is connected.
     */
    DatePickerDialog datePicker;
    private RequestQueue requestQueue;
    Context context;

    public FragmentBusVeonTraffic() {
    }

    /**
     * The same styling as the other tabs, applied to each chart separately; an exception becomes a
     * toast.
     */
    private void styleChart(LineChart lineChart) {

        try {

            Description desc = lineChart.getDescription();
            desc.setEnabled(false);

            Legend legend = lineChart.getLegend();
            legend.setTextColor(Color.WHITE);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1f);
            xAxis.setTextColor(Color.WHITE);

            YAxis yAxis = lineChart.getAxisLeft();
            yAxis.setTextColor(Color.WHITE);
            yAxis.setAxisMinimum(0f);

            YAxis yAxisRight = lineChart.getAxisRight();
            yAxisRight.setTextColor(Color.WHITE);
            yAxisRight.setAxisMinimum(0f);
            yAxisRight.setDrawLabels(false);


        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the progress dialog, which both listeners receive, then queues a GET for
     * /Veon/Bandwidth/ plus the yyyy-MM-dd date. The retry policy gives a 10000 ms first timeout
     * and up to 2 retries.
     */
    void loadBandwidth(String date) {

        final ProgressDialog progressDialog;

        progressDialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/Veon/Bandwidth/" + date;

        try {
            Request<JSONArray> jsonObjectRequest = new BusTrafficRequest(this, Request.Method.GET, url, null,
                    new TrafficResponseListener2(this, progressDialog),
                    new TrafficErrorListener(this, progressDialog));
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonObjectRequest);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Replaces the data of both charts, each list on its own chart's left axis. If something fails
     * part-way, for example in the outgoing chart, the incoming chart keeps its new data and a
     * toast is shown.
     */
    final void plotTraffic(ArrayList<Entry> incomingData, ArrayList<Entry> outgoingData, String[] xAxisLabel) {

        try {


            // One formatter over xAxisLabel serves both x-axes, so the two charts show the same
            // label for the same x value.
            BusLabelAxisFormatter axisLabelFormatter = new BusLabelAxisFormatter(this, xAxisLabel);
            chart_incoming.getXAxis().setValueFormatter(axisLabelFormatter);
            LineDataSet dataSetIncoming = new LineDataSet(incomingData, "Incoming");
            dataSetIncoming.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetIncoming.setColor(Color.rgb(4, 174, 198));
            dataSetIncoming.setLineWidth(4f);
            dataSetIncoming.setDrawCircles(false);
            dataSetIncoming.setDrawValues(true);
            dataSetIncoming.setValueTextSize(8f);
            dataSetIncoming.setValueTextColor(Color.rgb(4, 174, 198));
            // Cubic Bezier smooths the line, and with circles off each point is marked only by its
            // value text in the line's colour.
            dataSetIncoming.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData incomingLineData = new LineData();
            incomingLineData.addDataSet(dataSetIncoming);

            chart_incoming.setData(incomingLineData);
            // Each chart animates in over 2000 ms, and invalidate redraws it with the new data.
            chart_incoming.animateX(2000);
            chart_incoming.invalidate();


            chart_outgoing.getXAxis().setValueFormatter(axisLabelFormatter);
            LineDataSet dataSetOutgoing = new LineDataSet(outgoingData, "Outgoing");
            dataSetOutgoing.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Orange marks outgoing, against the teal used for incoming, and the value text uses
            // the matching colour.
            dataSetOutgoing.setColor(Color.rgb(255,165,0));
            dataSetOutgoing.setLineWidth(4f);
            dataSetOutgoing.setDrawCircles(false);
            dataSetOutgoing.setDrawValues(true);
            dataSetOutgoing.setValueTextSize(8f);
            dataSetOutgoing.setValueTextColor(Color.rgb(255,165,0));
            dataSetOutgoing.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData outgoingLineData = new LineData();
            outgoingLineData.addDataSet(dataSetOutgoing);

            chart_outgoing.setData(outgoingLineData);
            chart_outgoing.animateX(2000);
            chart_outgoing.invalidate();

        } catch (Exception exception) {

            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    public void ClickDate() {
        datePicker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bus_veon_traffic, container, false);

        context = getContext();
        activity = getActivity();
        Calendar newCalendar = Calendar.getInstance();
        int year = newCalendar.get(Calendar.YEAR);
        int month = newCalendar.get(Calendar.MONTH);
        // These are today's fields, and Calendar.MONTH counts from 0, which DatePickerDialog also
        // expects.
        int day = newCalendar.get(Calendar.DATE);
        datePicker = new DatePickerDialog(context, new TrafficDateSetListener(this), year, month, day);

        ButterKnife.bind(this, rootView);

        DecimalFormat doubleformatter = new DecimalFormat("00");
        // month + 1 turns the 0-based month into its calendar number and the 00 pattern pads it,
        // so month 0 and day 5 give 01 and 05.
        String date = year + "-" + doubleformatter.format(month + 1) + "-" + doubleformatter.format(day);
        txtDate.setText(date);

        try {

            styleChart(chart_incoming);
            // Both charts are styled while still empty; plotTraffic only changes their data and
            // x-axis formatter.
            styleChart(chart_outgoing);

            requestQueue = Volley.newRequestQueue(context);
            requestQueue.start();

            loadBandwidth(date);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }


        return rootView;

    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            // The reference is dropped after stopping, and the next onCreateView builds a new
            // queue.
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
