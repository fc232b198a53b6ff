/*
 * Fragment that shows 2G network KPI trends for a chosen region on two line charts, hour-wise on
 * chart2g and day-wise on chart2gDay. On view creation it fills the region spinner and wires the
 * Get-data button and the KPI radio group to listener objects. It then builds a Volley queue and
 * fetches hourly data for the selected region. Each show method reads the shared hourlyStats or
 * dailyStats list, takes one Bundle2 value per row as y and the first two title characters as the
 * x label, and passes both to drawChart or drawDayChart, which fix the y range by KPI.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.AxisBase;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class Qos2gTrendFragment extends Fragment {

    /**
     * Day-wise chart; only drawDayChart writes to it.
     */
    LineChart chart2gDay;
    /**
     * Hour-wise chart; only drawChart writes to it.
     */
    LineChart chart2g;
    RadioButton rbCssr;

    /**
     * Nothing in this class adds rows here; the hourly show methods only read it, so it must be
     * filled before one of them is called.
     */
    List<Bundle2> hourlyStats = new ArrayList<>();
    /**
     * Rows for the day-wise chart, read by the showDaily methods in the same way.
     */
    List<Bundle2> dailyStats = new ArrayList<>();

    /**
     * Created in onCreateView and stopped in onDestroyView; both loadData and loadDailyData add to
     * it, so they need the view to exist first.
     */
    RequestQueue requestQueue;

    public Qos2gTrendFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_qos_trend_2g, container, false);

        RadioGroup rgKpi = view.findViewById(R.id.rbGroup);
        rbCssr = view.findViewById(R.id.rbCSSR);
        chart2g = view.findViewById(R.id.chart_2g);
        chart2gDay = view.findViewById(R.id.chart_2g_day);
        final Spinner spRegion = view.findViewById(R.id.spRBU);
        // The array order is the spinner order, so with nothing else chosen position 0, "NWD", is
        // what the initial load at the end of this method requests.
        String[] regions = {"NWD","Central-A","Central-B","North","South"};
        ArrayAdapter<String> spinAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, regions);
        spinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRegion.setAdapter(spinAdapter);

        Button btGetData = view.findViewById(R.id.btgetData);
        // Both listeners receive the spinner itself rather than a region string.
        btGetData.setOnClickListener(new SpinnerSelectClickListener(this, spRegion));
        rgKpi.setOnCheckedChangeListener(new KpiRadioListener(this, spRegion));

        // A new queue is built for each created view on the application context.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        // Requests hourly data for the current selection, e.g. "NWD" gives the URL ending
        // /performancestats/noc2grbubit/NWD.
        loadData(spRegion.getItemAtPosition(spRegion.getSelectedItemPosition()).toString());

        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }



    /**
     * Fetches hourly 2G stats for one region with GET (method 0) behind a modal, indeterminate
     * progress dialog; the response listener receives the region and the dialog, and the error
     * listener receives the dialog.
     */
    final void loadData(String rbu) {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/performancestats/noc2grbubit/" + rbu;

        try {
            Request<JSONArray> jsonReq = new BearerAuthRequest2(this, 0,
                    url, null, new DataResponseListener(this, rbu, dialog), new VolleyErrorListener(this, dialog));

            // With a 60-second initial timeout, 2 retries and multiplier 1.0, each retry adds the
            // current timeout to itself, giving waits of 60 s, 120 s and 240 s.
            jsonReq.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    2,
                    1.0f));


            requestQueue.add(jsonReq);
        } catch (Exception e) {
            // A failure while building or queueing the request never reaches either callback, so
            // the dialog is closed here.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Draws one daily KPI series on chart2gDay in the given line color, using StringAxisFormatter4
     * over xValues for the x labels; chartTitle only picks the y range and is never shown on the
     * chart.
     */
    private void drawDayChart(ArrayList<Entry> entries, final String[] xValues, String rbu, int color, String chartTitle) {
        try {
            IAxisValueFormatter xFormatter = new StringAxisFormatter4(this, xValues);
            XAxis xAxis = chart2gDay.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // A granularity of 1 keeps label steps at least one unit apart, matching the
            // whole-number x positions the show methods give their entries.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(xFormatter);

            AxisBase yAxix = chart2gDay.getAxisLeft();
            // The non-short-circuit | evaluates both tests; "CSSR" gives an 80 to 100 axis, as
            // does exactly "TCHAvail", while "DCR", "GOSTCH" and "GGOSSDDH" get 0 to 5.
            if (chartTitle.contains("CSSR") | chartTitle.equals("TCHAvail")) {
                yAxix.setAxisMaximum(100f);
                yAxix.setAxisMinimum(80f);

            } else {
                yAxix.setAxisMaximum(5f);
                yAxix.setAxisMinimum(0f);
            }
            // The right axis stays but shows no labels; the series is tied to the left axis.
            yAxix = chart2gDay.getAxisRight();
            yAxix.setDrawLabels(false);

            LineDataSet dataSet = new LineDataSet(entries, rbu);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(color);
            dataSet.setLineWidth(3.5f);
            dataSet.setCircleColor(Color.MAGENTA);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            dataSet.setValueTextColor(Color.MAGENTA);

            // A fresh LineData replaces whatever series the chart held, so only the latest KPI is
            // shown.
            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(dataSet);


            chart2gDay.setData((LineData) data);
            chart2gDay.getDescription().setEnabled(false);
            // Animates along x over 2000 ms, and invalidate then triggers the redraw.
            chart2gDay.animateX(2000);
            chart2gDay.invalidate();
        } catch (Exception e) {
            // Chart setup errors surface as a toast instead of propagating to the caller.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Hourly counterpart of drawDayChart, with the same axis and y-range rules, drawn on chart2g
     * in red and labelled through ArrayAxisFormatter.
     */
    private void drawChart(ArrayList<Entry> entries, final String[] xValues, String rbu, String chartTitle) {
        try {

            IAxisValueFormatter xFormatter = new ArrayAxisFormatter(this, xValues);
            XAxis xAxis = chart2g.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(xFormatter);

            AxisBase yAxix = chart2g.getAxisLeft();
            if (chartTitle.contains("CSSR") | chartTitle.equals("TCHAvail")) {
                yAxix.setAxisMaximum(100f);
                yAxix.setAxisMinimum(80f);

            } else {
                yAxix.setAxisMaximum(5f);
                yAxix.setAxisMinimum(0f);
            }
            yAxix = chart2g.getAxisRight();
            yAxix.setDrawLabels(false);

            LineDataSet dataSet = new LineDataSet(entries, rbu);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.RED);
            dataSet.setLineWidth(3.5f);
            dataSet.setCircleColor(Color.MAGENTA);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8f);
            dataSet.setValueTextColor(Color.MAGENTA);

            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(dataSet);


            chart2g.setData((LineData) data);
            chart2g.getDescription().setEnabled(false);
            chart2g.animateX(2000);
            chart2g.invalidate();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Plots hourly CSSR: each hourlyStats row's getDiscount value sits at x equal to its list
     * index and is labelled by its title's first two characters, e.g. a first row titled "14:00"
     * gives x 0 the label "14". Every title needs at least two characters or substring throws.
     */
    final void showHourlyCssr(String rbu) {
        String[] values = new String[hourlyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : hourlyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            // The value goes through its string form before Float.valueOf parses it, so it must
            // print as a number.
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getDiscount()))));
            idx++;
        }
        drawChart(entries, values, rbu, "CSSR");

    }

    /**
     * Hourly DCR from getTax over hourlyStats, drawn on the 0 to 5 axis.
     */
    final void showHourlyDcr(String rbu) {
        String[] values = new String[hourlyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : hourlyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getTax()))));
            idx++;
        }
        drawChart(entries, values, rbu, "DCR");
    }

    /**
     * Daily CSSR from getDiscount over dailyStats, drawn in green on the 80 to 100 axis.
     */
    final void showDailyCssr(String rbu) {
        String[] values = new String[dailyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : dailyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getDiscount()))));
            idx++;
        }
        drawDayChart(entries, values, rbu, Color.GREEN, "CSSR");
    }

    /**
     * Daily DCR from getTax, drawn in red.
     */
    final void showDailyDcr(String rbu) {
        String[] values = new String[dailyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();

        for (Bundle2 item : dailyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getTax()))));
            idx++;
        }
        // This is the only show method that skips drawing when there are no rows, so an empty
        // dailyStats leaves the day chart unchanged.
        if(entries.size() > 0) drawDayChart(entries, values, rbu, Color.RED, "DCR");
    }

    /**
     * Fetches day-wise 2G stats for a region through AuthorizedJsonRequest with GET; unlike
     * loadData it opens no progress dialog, and a failure while building the request only raises a
     * toast.
     */
    final void loadDailyData(String rbu) {
        String url = AppUtils.getApiUrl() + "/performancestats/noc2grbudayt/" + rbu;
        try {
            Request<JSONArray> jsonReq = new AuthorizedJsonRequest(this, 0,
                    url, null, new TrafficResponseListener( this, rbu), new FragmentErrorListener(this));
            // A 10-second first timeout with 2 retries and multiplier 1.0 gives waits of 10 s, 20
            // s and 40 s.
            jsonReq.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    2,
                    1.0f)
            );
            requestQueue.add(jsonReq);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Daily GGOSSDDH from getTotal, drawn in blue on the 0 to 5 axis.
     */
    final void showDailyDdh(String rbu) {
        String[] values = new String[dailyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : dailyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getTotal()))));
            idx++;
        }

        drawDayChart(entries, values, rbu, Color.BLUE,"GGOSSDDH");

    }

    /**
     * Daily GOSTCH from getLimit, drawn in magenta on the 0 to 5 axis.
     */
    final void showDailyGostch(String rbu) {
        String[] values = new String[dailyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : dailyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getLimit()))));
            idx++;
        }

        drawDayChart(entries, values, rbu, Color.MAGENTA,"GOSTCH");
    }

    /**
     * Daily TCHAvail from getBalance, drawn in yellow; the exact title match gives it the 80 to
     * 100 axis.
     */
    final void showDailyTchAvail(String rbu) {
        String[] values = new String[dailyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : dailyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getBalance()))));
            idx++;
        }

        drawDayChart(entries, values, rbu, Color.YELLOW,"TCHAvail");
    }

    /**
     * Hourly GGOSSDDH from getTotal, on the 0 to 5 axis.
     */
    final void showHourlyDdh(String rbu) {
        String[] values = new String[hourlyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : hourlyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getTotal()))));
            idx++;
        }

        drawChart(entries, values, rbu, "GGOSSDDH");
    }

    /**
     * Hourly GOSTCH from getLimit, on the 0 to 5 axis.
     */
    final void showHourlyGostch(String rbu) {
        String[] values = new String[hourlyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : hourlyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getLimit()))));
            idx++;
        }

        drawChart(entries, values, rbu, "GOSTCH");
    }

    /**
     * Hourly TCHAvail from getBalance, on the 80 to 100 axis.
     */
    final void showHourlyTchAvail(String rbu) {
        String[] values = new String[hourlyStats.size()];
        int idx = 0;
        ArrayList<Entry> entries = new ArrayList<>();


        for (Bundle2 item : hourlyStats) {
            values[idx] = item.getTitle().substring(0, 2);
            entries.add(new Entry(idx, Float.valueOf(String.valueOf(item.getBalance()))));
            idx++;
        }

        drawChart(entries, values, rbu, "TCHAvail");
    }

}
