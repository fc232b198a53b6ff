/*
 * Shows sign-ups over a date range as a line chart. onCreateView binds the views, takes the saved
 * range or works out a default one, styles chart_signup, starts a Volley queue and calls
 * loadSignUp, which sends a GET for the range and hands a progress dialog to its listeners.
 * plotSignUp turns entries and x-axis labels into one smoothed line on chart_signup. fromDate and
 * toDate are the shared state: onSaveInstanceState stores them, and onDestroyView stops the queue
 * that each view creation builds anew.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.Activity;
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
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonDownload extends Fragment {

    /**
     * FragmentBusVeonDownload_ViewBinding fills these four views during ButterKnife.bind, and its
     * unbind sets them back to null.
     */
    LineChart chart_signup;
    LineChart chart_outgoing;
    TextView txtDate;
    Button btDate;

    private Activity activity;

    private RequestQueue requestQueue;
    Context context;

    /**
     * Both hold yyyy-MM-dd text with a zero-padded month and day, and go straight into the request
     * path and the saved state.
     */
    String fromDate;
    String toDate;

    public FragmentBusVeonDownload() {
    }

    /**
     * Turns off the description, makes all text white, puts x labels at the bottom and starts both
     * y-axes at zero, with numbers only on the left axis. An exception from the chart becomes a
     * long toast instead of being thrown.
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
            // A granularity of 1 keeps x-axis ticks at least one unit apart, so zooming in never
            // produces fractional tick positions.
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
     * Shows an indeterminate progress dialog first, builds the SignUp URL with the two dates as
     * path segments in from-to order, and queues the GET with the dialog passed to both listeners.
     * A failure while building or queueing the request only produces a toast.
     */
    void loadSignUp(String fromDate, String ToDate) {

        final ProgressDialog progressDialog;

        progressDialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/Veon/SignUp/" + fromDate + "/" + ToDate;

        try {
            Request<JSONArray> jsonObjectRequest = new BusVeonAuthRequest(this, Request.Method.GET, url, null,
                    new BusVeonResponseListener(this, progressDialog),
                    new BusVeonDownloadErrorListener(this, progressDialog));
            // The first attempt waits 10000 ms and up to 2 retries follow; with the default
            // multiplier of 1 Volley doubles the timeout each time, so the waits are 10, 20 and 40
            // seconds.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The queue must already exist, since onCreateView creates it before calling this
            // method; Volley runs the request off the main thread and delivers the result to the
            // listeners on it.
            requestQueue.add(jsonObjectRequest);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces whatever chart_signup showed with one left-axis line built from signupData.
     * DownloadAxisLabelFormatter takes its x-axis text from xAxisLabel, and any exception becomes
     * a toast.
     */
    void plotSignUp(ArrayList<Entry> signupData, String[] xAxisLabel) {

        try {

            DownloadAxisLabelFormatter axisLabelFormatter = new DownloadAxisLabelFormatter(this, xAxisLabel);
            chart_signup.getXAxis().setValueFormatter(axisLabelFormatter);
            LineDataSet dataSetsignUp = new LineDataSet(signupData, "Signup");
            dataSetsignUp.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetsignUp.setColor(Color.rgb(4, 174, 198));
            dataSetsignUp.setLineWidth(3.5f);
            dataSetsignUp.setDrawCircles(false);
            dataSetsignUp.setDrawValues(true);
            dataSetsignUp.setValueTextSize(8f);
            dataSetsignUp.setValueTextColor(Color.rgb(4, 174, 198));
            dataSetsignUp.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData signUpLineData = new LineData();
            signUpLineData.addDataSet(dataSetsignUp);

            chart_signup.setData(signUpLineData);
            chart_signup.animateX(2000);
            chart_signup.invalidate();

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the range picker through the activity's framework fragment manager, so the fragment
     * must be attached when this runs.
     */
    public void ClickDate() {

        SmoothDateRangePickerFragment.newInstance(
                new DateRangeSetListener4(this)).show(getActivity().getFragmentManager(), "Datepickerdialog");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bus_veon_download, container, false);

        context = getContext();
        activity = getActivity();

        // Default range ends yesterday and starts seven days before it.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // c still holds yesterday, so this goes seven more days back: a yesterday on the 9th gives
        // a start on the 2nd, and from the 3rd Calendar rolls back into the previous month, and
        // the previous year if needed.
        c.add(Calendar.DATE, -7);
        int toYear = c.get(Calendar.YEAR);
        int toMonth = c.get(Calendar.MONTH);
        int today = c.get(Calendar.DATE);

        // Binding here, before txtDate.setText and styleChart, is what makes txtDate and
        // chart_signup non-null below.
        ButterKnife.bind(this, rootView);


        DecimalFormat doubleformatter = new DecimalFormat("00");
        // toYear, toMonth and today hold the earlier date and build fromDate. Calendar.MONTH
        // counts from 0, hence the +1, and the 00 pattern pads, so month 0 and day 5 give 01 and
        // 05.
        fromDate = toYear + "-" + doubleformatter.format(toMonth + 1) + "-" + doubleformatter.format(today);
        toDate = year + "-" + doubleformatter.format(month + 1) + "-" + doubleformatter.format(day);
        // A restored fragment keeps the range that was chosen before.
        if (savedInstanceState != null) {
            fromDate = savedInstanceState.getString("fromDate", fromDate);
            toDate = savedInstanceState.getString("toDate", toDate);
        }
        txtDate.setText("From: " + fromDate + " To: " + toDate);

        try {

            styleChart(chart_signup);

            requestQueue = Volley.newRequestQueue(context);
            requestQueue.start();

            // Every view creation loads the range shown above, also after a state restore.
            loadSignUp(fromDate, toDate);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }


        return rootView;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView, or a restored fragment falls back
        // to the default range.
        outState.putString("fromDate", fromDate);
        outState.putString("toDate", toDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatcher threads once the view is gone. The null check covers a
        // first view creation that failed before the queue was built.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


}
