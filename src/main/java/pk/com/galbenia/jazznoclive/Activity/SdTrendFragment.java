/*
 * Shows two line charts of down-site trends, one for down time and one for MTTR, for a chosen RBU
 * and OSV over a date range. onCreateView fills the spinners, sets the default range and calls
 * loadData. loadData reads both spinners and sends the request either to the NWD endpoint or to
 * the per-RBU endpoint. Each request is an authenticated Volley GET whose success and error
 * listeners get the progress dialog and, on success, two fresh entry lists. The two drawing
 * methods fill the charts from entries and index labels, and the static helpers forward to
 * instance methods.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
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

import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.model.Account;
import pk.com.galbenia.jazznoclive.R;

public class SdTrendFragment extends Fragment {

    /**
     * Created lazily on the first loadData and reused for every later request.
     */
    RequestQueue requestQueue;

    LineChart slaChart;
    LineChart mttrChart;

    /**
     * Cleared at the start of each loadData.
     */
    List<Account> dataPoints = new ArrayList<Account>();

    Spinner rbuSpinner;
    Spinner osvSpinner;

    /**
     * Set to the default range in onCreateView; loadData takes its dates as parameters, which
     * shadow these fields.
     */
    String fromDate, toDate;

    // Converts an "HH:mm:ss" duration into fractional hours
    final float parseHours(String date)
    {
        // Expects at least three colon-separated numeric parts; fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
        // Example: "02:30:36" gives 2 + 0.5 + 0.01 = 2.51 hours.
        String[] parts = date.split(":");
        float hours = Float.parseFloat(parts[0]);
        float min = Float.parseFloat(parts[1]);
        float sec = Float.parseFloat(parts[2]);

        return hours + (min/60) + (sec/3600);
    }

    /**
     * Both spinners are read at call time, so their current selection picks the endpoint. Only the
     * exact RBU text "NWD" goes to the network-wide URL; every other RBU goes to the per-RBU one.
     */
    void loadData(String fromDate, String toDate)
    {
        // Lazy creation needs an attached activity, because getActivity supplies the context.
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(getActivity());
            requestQueue.start();
        }

        dataPoints.clear();

        String rbu = rbuSpinner.getItemAtPosition(rbuSpinner.getSelectedItemPosition()).toString();
        String osv = osvSpinner.getItemAtPosition(osvSpinner.getSelectedItemPosition()).toString();
        if (rbu.equals("NWD"))
        {
            loadNwdData(fromDate, toDate, osv);
        }
        else
        {
            loadRbuData(fromDate, toDate, rbu, osv);
        }
    }

    /**
     * Builds /vsla/nwdsdt/{from}/{to}/{osv} and queues a GET (method 0).
     */
    private void loadNwdData(final String from, final String to, final String osv)
    {
        // The dialog is shown before the request is built and is passed to both the success and
        // the error listener.
        final ProgressDialog progress = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/vsla/nwdsdt/" + from + "/" + to + "/" + osv;

        // Fresh empty lists for each request, so entries from an earlier load are not reused.
        final ArrayList entries = new ArrayList<>();
        final ArrayList mttrEntries = new ArrayList<>();
        try
        {
            Request<JSONArray> req = new SdTrendBearerRequest(
                    SdTrendFragment.this, 0, url, null,
                    new PerformanceChartListener(SdTrendFragment.this, entries, mttrEntries, progress),
                    new ErrorResponseListener2(SdTrendFragment.this, progress)
            );

            int socketTimeout = 30000;// 30 seconds
            // Volley adds timeout × multiplier to the timeout on each retry, so with 3 retries the
            // attempts wait 30, 60, 120 and 240 seconds.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 3, 1f);
            req.setRetryPolicy(policy);

            requestQueue.add(req);
        }
        catch (Exception e)
        {
            // An exception while building or queuing is shown as a toast and the request is not
            // sent.
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds /vsla/rbusdt/{from}/{to}/{rbu}/{osv} and queues a GET through a different request
     * class and different listeners than the NWD path.
     */
    private void loadRbuData(final String from, final String to, final String rbu, final String osv)
    {
        final ProgressDialog progress = ProgressDialog.show(getActivity(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/vsla/rbusdt/" + from + "/" + to + "/" + rbu + "/" + osv;

        final ArrayList entries = new ArrayList<>();
        final ArrayList mttrEntries = new ArrayList<>();
        try
        {
            Request<JSONArray> req = new BearerJsonArrayRequest(SdTrendFragment.this,
                    0, url,
                    null, new ChartDataResponseListener(SdTrendFragment.this, entries, mttrEntries, progress),
                    new ErrorResponseListener4(SdTrendFragment.this, progress)
            );
            int socketTimeout = 10000;// 10 seconds
            // With a multiplier of 1 the timeout doubles on each retry, so the 2 retries give
            // attempts of 10, 20 and 40 seconds.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, 1f);
            req.setRetryPolicy(policy);

            requestQueue.add(req);
        }
        catch (Exception e)
        {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the SLA chart's data with one red line. Each entry's x value indexes into rbu
     * through IndexAxisLabelFormatter.
     */
    void drawDownTimeChart(ArrayList<Entry> entries, final String[] rbu) {
        try {
            IAxisValueFormatter formatter = new IndexAxisLabelFormatter(this, rbu);
            XAxis axis = slaChart.getXAxis();
            axis.setPosition(XAxis.XAxisPosition.BOTTOM);
            axis.setDrawGridLines(true);
            // Granularity 1 stops the axis from labelling fractional positions between entries, so
            // each label lines up with one index.
            axis.setGranularity(1f);
            axis.setValueFormatter(formatter);

            // The right axis is hidden, leaving only the left axis that the data set is bound to.
            slaChart.getAxisRight().setEnabled(false);

            LineDataSet dataSet = new LineDataSet(entries, "Down Time");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.RED);
            dataSet.setLineWidth(3.5f);
            dataSet.setCircleColor(0xffff00ff);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            dataSet.setValueTextColor(0xffff00ff);
            ChartData<ILineDataSet> lineData = new LineData();
            lineData.addDataSet(dataSet);

            slaChart.setData(lineData);
            slaChart.getDescription().setEnabled(false);
            slaChart.animateX(2000);
            slaChart.invalidate();

        }
        catch (Exception e)
        {
            // Any failure while setting up the chart is shown as a toast instead of being thrown
            // to the caller.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Static forwarders that let other classes in the package reach these instance methods through
     * a fragment reference.
     */
    static void loadDataOf(SdTrendFragment fragment, String fromDate, String toDate) {
        fragment.loadData(fromDate, toDate);
    }

    static void drawDownTimeChartOf(SdTrendFragment fragment, ArrayList entries, String[] rbu) {
        fragment.drawDownTimeChart(entries, rbu);
    }

    // Day of month of a "yyyy-MM-ddT..." timestamp, 0 if it cannot be parsed
    final int dayOfMonth(String input)
    {
        try
        {
            // Only the text before the last "T" is parsed. Input with no "T" makes substring(0,
            // -1) throw, and null input throws too; both return 0.
            String date = input.substring(0, input.lastIndexOf("T"));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date dt = df.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            // The calendar uses the default time zone, the same one the parser used, so the day
            // read back matches the one in the text.
            return calendar.get(Calendar.DAY_OF_MONTH);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * The same axis setup as drawDownTimeChart, but on the MTTR chart, with a green line and
     * labels from VeLabelAxisFormatter. The value text colour is not set here.
     */
    final void drawMttrChart(final ArrayList<Entry> entries, final String[] rbu) {
        try {
            IAxisValueFormatter formatter = new VeLabelAxisFormatter(this, rbu);
            XAxis axis = mttrChart.getXAxis();
            axis.setPosition(XAxis.XAxisPosition.BOTTOM);
            axis.setDrawGridLines(true);
            axis.setGranularity(1f);
            axis.setValueFormatter(formatter);

            mttrChart.getAxisRight().setEnabled(false);

            LineDataSet dataSet = new LineDataSet(entries, "MTTR");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.GREEN);
            dataSet.setLineWidth(3.5f);
            dataSet.setCircleColor(0xffff00ff);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            ChartData<ILineDataSet> lineData = new LineData();
            lineData.addDataSet(dataSet);

            mttrChart.setData(lineData);
            mttrChart.getDescription().setEnabled(false);
            mttrChart.animateX(2000);
            mttrChart.invalidate();

        }
        catch (Exception e)
        {
            // Any failure while setting up the chart is shown as a toast instead of being thrown
            // to the caller.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sla_sd_trend, container, false);

        Button btGetData = (Button) v.findViewById(R.id.btgetData);
        TextView txtdtrange = (TextView) v.findViewById(R.id.txtdtrange);
        slaChart = v.findViewById(R.id.chart_trend);
        mttrChart = v.findViewById(R.id.chart_trend_mttr);

        // Index 0 is selected by default, so the first load goes to the NWD endpoint.
        String[] rbus = {"NWD", "Central-A", "Central-B", "North", "South"};
        rbuSpinner = v.findViewById(R.id.spRBU);

        String[] osvs = {"Mobiserve", "HNL", "ELC", "MES"};
        osvSpinner = v.findViewById(R.id.spOSV);

        ArrayAdapter<String> rbuAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, rbus);
        rbuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rbuSpinner.setAdapter(rbuAdapter);

        ArrayAdapter<String> osvAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, osvs);
        osvAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        osvSpinner.setAdapter(osvAdapter);
        // Disabled at start, so the first load uses the default first OSV, "Mobiserve".
        osvSpinner.setEnabled(false);

        // Attached after the adapter is set; the listener is given the fragment itself.
        rbuSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        btGetData.setOnClickListener(new DateRangeClickListener(this, txtdtrange));

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // toDate is yesterday and fromDate is eight days before that. If today is day 20, the
        // range runs from day 11 to day 19.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        toDate = formatter.format(calendar.getTime());
        calendar.add(Calendar.DATE, -8);
        fromDate = formatter.format(calendar.getTime());
        txtdtrange.setText("From: " + fromDate + "\nTo: " + toDate);
        // Runs before the view is returned, after the spinners have adapters, which loadData needs
        // because it reads their selected items.
        loadData(fromDate, toDate);

        return v;
    }
}
