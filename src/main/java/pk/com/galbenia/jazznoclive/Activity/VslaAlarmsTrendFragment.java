/*
 * Charts trend data for a chosen RBU and OSV over a date range. onCreateView fills both spinners,
 * sets a default range ending yesterday and calls loadData. loadData takes one of two endpoints,
 * NWD or per-RBU, and queues a GET request with fresh point lists and a progress dialog for its
 * listeners. showDownTimeChart and showMttrChart each draw one line series with date labels, while
 * parseHours and parseDayOfMonth turn response text into numbers. A single Volley queue is created
 * on the first load and reused.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.model.Account;

import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pk.com.galbenia.jazznoclive.R;

public class VslaAlarmsTrendFragment extends Fragment {
    /**
     * Created lazily by loadData and shared by all later requests.
     */
    RequestQueue requestQueue;
    /**
     * Emptied at the start of every loadData call.
     */
    List<Account> entries = new ArrayList();
    /**
     * Shows the MTTR series drawn by showMttrChart.
     */
    LineChart mttrChart;
    Spinner osvSpinner;
    Spinner rbuSpinner;
    /**
     * Shows the "Down Time" series drawn by showDownTimeChart.
     */
    LineChart trendChart;

    // Converts an "HH:mm:ss" span into fractional hours
    final float parseHours(String timeSpan) {
        // Needs exactly the hours:minutes:seconds parts; "01:30:36" gives 1 + 30/60 + 36/3600 =
        // 1.51, and a string with fewer than three parts throws.
        String[] parts = timeSpan.split(":");
        return Float.parseFloat(parts[0]) + (Float.parseFloat(parts[1]) / 60.0f) + (Float.parseFloat(parts[2]) / 3600.0f);
    }

    void loadData(String from, String to) {
        // The queue is built once, on the first load, because the activity is needed to create it.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity());
            this.requestQueue.start();
        }
        this.entries.clear();
        // Both spinners must already have adapters, so this is only called after onCreateView sets
        // them.
        String rbu = this.rbuSpinner.getItemAtPosition(this.rbuSpinner.getSelectedItemPosition()).toString();
        String osv = this.osvSpinner.getItemAtPosition(this.osvSpinner.getSelectedItemPosition()).toString();
        // "NWD" uses its own endpoint without the RBU; every other choice goes through the per-RBU
        // path.
        if (rbu.equals("NWD")) {
            fetchNwdTrend(from, to, osv);
        } else {
            fetchRbuTrend(from, to, rbu, osv);
        }
    }

    private void fetchNwdTrend(String from, String to, String osv) {
        // The dialog is shown before the request and handed to both listeners; nothing in this
        // method dismisses it.
        ProgressDialog mpd = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        // URL shape: base/vsla/nwdeast/from/to/osv.
        String nodeBUrl = AppUtils.getApiUrl() + "/vsla/nwdeast/" + from + "/" + to + "/" + osv;
        ArrayList<Entry> dtPoints = new ArrayList<>();
        ArrayList<Entry> mttrPoints = new ArrayList<>();
        try {
            // Method 0 is Volley's GET; the two empty lists go to the response listener with the
            // dialog.
            BearerRequest nodeBReq = new BearerRequest(this, 0, nodeBUrl, null, new ChartResponseListener2(this, dtPoints, mttrPoints, mpd), new SessionErrorListener4(this, mpd));
            // 30 s initial timeout, up to 3 retries; Volley grows each retry's timeout by itself
            // times 1.0, so 30, 60, 120 and 240 s.
            nodeBReq.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
            this.requestQueue.add(nodeBReq);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void fetchRbuTrend(String from, String to, String rbu, String osv) {
        ProgressDialog mpd = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        // Same as the NWD URL but with the RBU inserted before the OSV.
        String nodeBUrl = AppUtils.getApiUrl() + "/vsla/rbueast/" + from + "/" + to + "/" + rbu + "/" + osv;
        ArrayList<Entry> dtPoints = new ArrayList<>();
        ArrayList<Entry> mttrPoints = new ArrayList<>();
        try {
            // Uses a different request class and listeners than the NWD path.
            ZeRequest nodeBReq = new ZeRequest(this, 0, nodeBUrl, null, new PerformanceResponseListener(this, dtPoints, mttrPoints, mpd), new SubmitErrorListener(this, mpd));
            // 10 s initial timeout and 2 retries, doubling to 20 and 40 s.
            nodeBReq.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            this.requestQueue.add(nodeBReq);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws dataPoints as one red line on trendChart, with x indexes labelled from dates.
     */
    void showDownTimeChart(ArrayList<Entry> dataPoints, String[] dates) {
        try {
            // Labels past the end of dates come out blank.
            BoundedAxisFormatter formatter = new BoundedAxisFormatter(this, dates);
            XAxis xAxis = this.trendChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // Granularity 1 keeps labels on whole indexes, which match the dates slots.
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(formatter);
            // Only the left axis is shown, matching the series' LEFT dependency.
            this.trendChart.getAxisRight().setEnabled(false);
            LineDataSet downTime = new LineDataSet(dataPoints, "Down Time");
            downTime.setAxisDependency(YAxis.AxisDependency.LEFT);
            downTime.setColor(Color.RED);
            downTime.setLineWidth(3.5f);
            downTime.setCircleColor(Color.MAGENTA);
            downTime.setDrawValues(true);
            downTime.setValueTextSize(8.0f);
            downTime.setValueTextColor(Color.MAGENTA);
            // A new LineData each call replaces any series drawn by an earlier load.
            LineData lineData = new LineData();
            lineData.addDataSet(downTime);
            this.trendChart.setData(lineData);
            this.trendChart.getDescription().setEnabled(false);
            // The animation starts before invalidate requests the redraw.
            this.trendChart.animateX(2000);
            this.trendChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parses the text before the last "T" as yyyy-MM-dd and returns its day of month; any failure
     * returns 0, which no real day can be.
     */
    final int parseDayOfMonth(String timeStamp) {
        try {
            // With no "T", lastIndexOf gives -1 and substring throws, so the result is 0.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(timeStamp.substring(0, timeStamp.lastIndexOf("T")));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Field 5 is Calendar.DAY_OF_MONTH.
            return cal.get(5);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same setup as showDownTimeChart but on mttrChart, with a green line, ArrayLabelFormatter for
     * the labels and the default value text color.
     */
    final void showMttrChart(ArrayList<Entry> dataPoints, String[] dates) {
        try {
            ArrayLabelFormatter formatter = new ArrayLabelFormatter(this, dates);
            XAxis xAxis = this.mttrChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(formatter);
            this.mttrChart.getAxisRight().setEnabled(false);
            LineDataSet mttrData = new LineDataSet(dataPoints, "MTTR");
            mttrData.setAxisDependency(YAxis.AxisDependency.LEFT);
            mttrData.setColor(Color.GREEN);
            mttrData.setLineWidth(3.5f);
            mttrData.setCircleColor(Color.MAGENTA);
            mttrData.setDrawValues(true);
            mttrData.setValueTextSize(8.0f);
            LineData lineData = new LineData();
            lineData.addDataSet(mttrData);
            // Replaces any earlier MTTR data.
            this.mttrChart.setData(lineData);
            this.mttrChart.getDescription().setEnabled(false);
            this.mttrChart.animateX(2000);
            this.mttrChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, binds the charts and spinners, sets the default range and starts
        // the first load before returning the view.
        View v = inflater.inflate(R.layout.fragment_vsla_alarms_trend, container, false);
        Button button = (Button) v.findViewById(R.id.btgetData);
        TextView txtDtRange = (TextView) v.findViewById(R.id.txtdtrange);
        this.trendChart = (LineChart) v.findViewById(R.id.chart_trend);
        this.mttrChart = (LineChart) v.findViewById(R.id.chart_trend_mttr);
        String[] rbus = {"NWD", "Central-A", "Central-B", "North", "South"};
        this.rbuSpinner = (Spinner) v.findViewById(R.id.spRBU);
        String[] osvList = {"Mobiserve", "HNL", "ELC", "MES"};
        this.osvSpinner = (Spinner) v.findViewById(R.id.spOSV);
        // Starts disabled, so loadData reads its default first item until it is enabled.
        this.osvSpinner.setEnabled(false);
        this.rbuSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        ArrayAdapter<String> rbuAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, rbus);
        rbuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Adapters must be set before loadData below reads the selected items.
        this.rbuSpinner.setAdapter(rbuAdapter);
        ArrayAdapter<String> osvAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, osvList);
        osvAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.osvSpinner.setAdapter(osvAdapter);
        // The date button's listener also gets txtDtRange, so a new range can be shown there.
        button.setOnClickListener(new DatePickerClickListener5(this, txtDtRange));
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        c.setTime(new Date());
        // The range ends yesterday: if today is day 20, toDate is day 19.
        c.add(Calendar.DATE, -1);
        String toDate = df.format(c.getTime());
        // Going back 8 more days makes fromDate day 11, a nine-day inclusive range.
        c.add(Calendar.DATE, -8);
        String fromDate = df.format(c.getTime());
        txtDtRange.setText("From: " + fromDate + "\nTo: " + toDate);
        // The first load runs before the view is returned, using the spinners' default selections.
        loadData(fromDate, toDate);
        return v;
    }
}
