/*
 * Shows per-RBU trend charts on two line charts, one drawn from biItems and one from dayItems.
 * onCreateView builds the views, fills the RBU spinner, starts a Volley queue and immediately
 * requests bi data for the selected RBU; the button and radio group hand control to
 * SpinnerApplyClickListener and RatTypeCheckedListener. loadBiData and loadDayData queue GET
 * requests whose listeners receive the replies. Each show method reads one Bundle2 getter from the
 * matching list, labels points with the first two characters of each title, and passes them to
 * drawBiChart or drawDayChart. The queue is created in onCreateView and stopped in onDestroyView.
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.app.ProgressDialog;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.model.Bundle2;
import pk.com.galbenia.jazznoclive.R;

public class QosTrendFragment extends Fragment {
    /**
     * Created and started in onCreateView and stopped in onDestroyView; loadBiData and loadDayData
     * add to it, so they rely on onCreateView having run.
     */
    RequestQueue requestQueue;
    RadioButton cssrRadio;
    /**
     * biChart is drawn only by drawBiChart and dayChart only by drawDayChart; both are bound in
     * onCreateView, so drawing before then dereferences null.
     */
    LineChart biChart;
    LineChart dayChart;
    /**
     * Nothing in this class adds to biItems or dayItems, so whatever fills them must do so before
     * a show method runs; an empty list gives a chart with no points.
     */
    List<Bundle2> biItems = new ArrayList();
    List<Bundle2> dayItems = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment manager adds the returned view
        // to container itself.
        View rootView = inflater.inflate(R.layout.fragment_qos_data_trend_3g, container, false);
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.rbGroup);
        cssrRadio = (RadioButton) rootView.findViewById(R.id.rbCSSR);
        biChart = (LineChart) rootView.findViewById(R.id.chart_3g_bi);
        dayChart = (LineChart) rootView.findViewById(R.id.chart_3g_day);
        Spinner spRbu = (Spinner) rootView.findViewById(R.id.spRBU);
        // Fixed RBU choices; the initial load appends the selected name as the last path segment
        // of the request URL.
        String[] rbuNames = new String[]{"NWD", "Central-A", "Central-B", "North", "South"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, rbuNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spRbu.setAdapter(arrayAdapter);
        ((Button) rootView.findViewById(R.id.btgetData)).setOnClickListener(new SpinnerApplyClickListener(this, spRbu));
        radioGroup.setOnCheckedChangeListener(new RatTypeCheckedListener(this, spRbu));
        // The queue is built on the application context rather than the activity, and a new queue
        // is made on each onCreateView.
        this.requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        this.requestQueue.start();
        // Right after setAdapter, the spinner's selection is position 0, so the first request is
        // for "NWD".
        loadBiData(spRbu.getItemAtPosition(spRbu.getSelectedItemPosition()).toString());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatchers when the view is destroyed; a later onCreateView makes a
        // new queue.
        this.requestQueue.stop();
    }

    /**
     * Requests bi rows for one RBU. It opens an indeterminate progress dialog, builds the URL and
     * queues a DashboardRequest. Because this method returns before the reply,
     * TrafficResponseListener4 or DashboardErrorListener gets the dialog and must dismiss it.
     */
    final void loadBiData(String rbu) {
        ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        // For example, rbu "North" gives the API base followed by
        // /performancestats/nocdata3grbubit/North.
        String url = AppUtils.getApiUrl() + "/performancestats/nocdata3grbubit/" + rbu;
        // 0 is Volley's Request.Method.GET.
        int i = 0;
        try {
            Request<JSONArray> request = new DashboardRequest(this, i, url, null, new TrafficResponseListener4(this, rbu, dialog), new DashboardErrorListener(this, dialog));
            // 30 s first timeout, 2 retries and multiplier 1.0: Volley adds the timeout times the
            // multiplier on each retry, so the three attempts wait 30 s, 60 s and 120 s.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0f));
            this.requestQueue.add(request);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Plots getDiscount of each biItems row as CSSR: row i becomes point (i, value) with x label
     * title.substring(0, 2). For example, a first row titled "05 Tue" with 98.7 gives point (0,
     * 98.7) labelled "05".
     */
    final void showBiCssr(String procedureType) {
        ArrayList<Entry> plotItems = new ArrayList<>();
        String[] labels = new String[biItems.size()];
        Iterator it = this.biItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            // A title shorter than two characters throws StringIndexOutOfBoundsException here,
            // which ends the whole plot.
            String substring = bundle2.getTitle().substring(0, 2);
            labels[i] = substring;
            // The value goes through its string form, so it must print as a number: 98.7 becomes
            // "98.7" and then 98.7f, while text such as "N/A" throws NumberFormatException.
            plotItems.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getDiscount())).floatValue()));
            i++;
        }
        // procedureType lands in drawBiChart's rbu slot and becomes the dataset label, while
        // "CSSR" lands in its procedureType slot and picks the 80–100 axis range.
        drawBiChart(plotItems, labels, procedureType, -16711936, "CSSR");
    }

    /**
     * Same shape as showBiCssr but plots getBalance as CellAvail, which also gets the 80–100 axis
     * range.
     */
    final void showBiCellAvail(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[biItems.size()];
        Iterator it = this.biItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getBalance())).floatValue()));
            i++;
        }
        drawBiChart(chartEntries, axisLabels, procedureType, -16711936, "CellAvail");
    }

    /**
     * Plots getTotal as PSBlock; drawBiChart sees "PSBlock" and switches the left axis to 0–5.
     */
    final void showBiPsBlock(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[biItems.size()];
        Iterator it = this.biItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getTotal())).floatValue()));
            i++;
        }
        drawBiChart(chartEntries, axisLabels, procedureType, -16711936, "PSBlock");
    }

    /**
     * Plots getTax as DCR, which drawBiChart also puts on the 0–5 axis.
     */
    final void showBiDcr(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[biItems.size()];
        Iterator it = this.biItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getTax())).floatValue()));
            i++;
        }
        drawBiChart(chartEntries, axisLabels, procedureType, -16711936, "DCR");
    }

    /**
     * Plots getLimit as RAB; RAB contains neither DCR nor PSBlock, so it gets the 80–100 axis.
     */
    final void showBiRab(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[biItems.size()];
        Iterator it = this.biItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getLimit())).floatValue()));
            i++;
        }
        drawBiChart(chartEntries, axisLabels, procedureType, -16711936, "RAB");
    }

    /**
     * Day counterpart of loadBiData, with the same dialog, GET method and retry policy. It uses
     * the nocdata3grbudayt path, a FragmentRequest, TrafficStatsResponseListener and
     * SessionErrorListener2, and those listeners must dismiss the dialog.
     */
    final void loadDayData(String rbu) {
        ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/performancestats/nocdata3grbudayt/" + rbu;
        int i = 0;
        try {
            Request<JSONArray> request = new FragmentRequest(this, i, url, null, new TrafficStatsResponseListener(this, rbu, dialog), new SessionErrorListener2(this, dialog));
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0f));
            this.requestQueue.add(request);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    /**
     * Builds the CSSR series from dayItems instead of biItems, with the same two-character labels
     * and getDiscount values, and draws it on dayChart.
     */
    final void showDayCssr(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[dayItems.size()];
        Iterator it = this.dayItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getDiscount())).floatValue()));
            i++;
        }
        drawDayChart(chartEntries, axisLabels, procedureType, -16711936, "CSSR");
    }

    /**
     * Plots getBalance from dayItems as CellAvail on dayChart, with the 80–100 axis.
     */
    final void showDayCellAvail(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[dayItems.size()];
        Iterator it = this.dayItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getBalance())).floatValue()));
            i++;
        }
        drawDayChart(chartEntries, axisLabels, procedureType, -16711936, "CellAvail");
    }

    /**
     * Plots getTotal from dayItems as PSBlock, drawn on the 0–5 axis.
     */
    final void showDayPsBlock(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[dayItems.size()];
        Iterator it = this.dayItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getTotal())).floatValue()));
            i++;
        }
        drawDayChart(chartEntries, axisLabels, procedureType, -16711936, "PSBlock");
    }

    /**
     * Plots getTax from dayItems as DCR, drawn on the 0–5 axis.
     */
    final void showDayDcr(String procedureType) {
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[dayItems.size()];
        Iterator it = this.dayItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getTax())).floatValue()));
            i++;
        }
        drawDayChart(chartEntries, axisLabels, procedureType, -16711936, "DCR");
    }

    /**
     * Day version of showBiRab.
     */
    final void showDayRab(String procedureType) {
        // Reads getLimit from each dayItems row; "RAB" contains neither DCR nor PSBlock, so
        // drawDayChart uses 80–100.
        ArrayList<Entry> chartEntries = new ArrayList<>();
        String[] axisLabels = new String[dayItems.size()];
        Iterator it = this.dayItems.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bundle2 bundle2 = (Bundle2) it.next();
            String substring = bundle2.getTitle().substring(0, 2);
            axisLabels[i] = substring;
            chartEntries.add(new Entry(i, Float.valueOf(String.valueOf(bundle2.getLimit())).floatValue()));
            i++;
        }
        drawDayChart(chartEntries, axisLabels, procedureType, -16711936, "RAB");
    }

    /**
     * Replaces biChart's data with one line dataset. The label array is captured by the axis
     * formatter, so it needs one entry per point index. Any exception is shown as a toast, which
     * can leave the chart only partly configured.
     */
    private void drawBiChart(ArrayList<Entry> chartEntries, String[] xLabels, String rbu, int chartColor, String procedureType) {
        try {
            LabelAxisFormatter4 axisFormatter = new LabelAxisFormatter4(this, xLabels);
            XAxis xAxis = this.biChart.getXAxis();
            XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
            xAxis.setPosition(position);
            xAxis.setDrawGridLines(true);
            // Granularity 1 keeps labels on whole indices, matching LabelAxisFormatter4's int
            // cast; an axis value of 0.5 would otherwise be cast to index 0 and repeat a label.
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(axisFormatter);
            AxisBase leftAxis = this.biChart.getAxisLeft();
            // DCR and PS blocking are small percentages; the other KPIs sit near 100%
            if (procedureType.contains("DCR") || procedureType.contains("PSBlock")) {
                // The test matches by substring, so any procedureType containing "DCR" or
                // "PSBlock" gets 0–5; a DCR of 1.3 plots at about a quarter of the height.
                leftAxis.setAxisMaximum(5.0f);
                leftAxis.setAxisMinimum(0.0f);
            } else {
                leftAxis.setAxisMaximum(100.0f);
                leftAxis.setAxisMinimum(80.0f);
            }
            // Hides right-axis labels; the dataset below is tied to the left axis, whose range was
            // just set.
            this.biChart.getAxisRight().setDrawLabels(false);
            // rbu here is the show method's argument, and it appears as the legend label.
            LineDataSet dataSet = new LineDataSet(chartEntries, rbu);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(chartColor);
            dataSet.setLineWidth(3.5f);
            // The same fixed color is used for the point circles and the value text.
            int highlightColor = -65281;
            dataSet.setCircleColor(highlightColor);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8.0f);
            dataSet.setValueTextColor(-65281);
            // A new LineData is made on each call, so setData replaces the previous series instead
            // of adding to it.
            ChartData<ILineDataSet> dataSets = new LineData();
            dataSets.addDataSet(dataSet);
            this.biChart.setData((LineData) dataSets);
            this.biChart.getDescription().setEnabled(false);
            // A 2000 ms left-to-right animation; invalidate then requests the redraw.
            this.biChart.animateX(2000);
            this.biChart.invalidate();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same steps as drawBiChart applied to dayChart, except that the x labels come from
     * LabelArrayFormatter. The axis rule and styling are duplicated, so edits must be made in both
     * methods to keep the two charts alike.
     */
    private void drawDayChart(ArrayList<Entry> chartEntries, String[] xLabels, String rbu, int chartColor, String procedureType) {
        try {
            LabelArrayFormatter axisFormatter = new LabelArrayFormatter(this, xLabels);
            XAxis xAxis = this.dayChart.getXAxis();
            XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
            xAxis.setPosition(position);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setValueFormatter(axisFormatter);
            AxisBase leftAxis = this.dayChart.getAxisLeft();
            // DCR and PS blocking are small percentages; the other KPIs sit near 100%
            if (procedureType.contains("DCR") || procedureType.contains("PSBlock")) {
                leftAxis.setAxisMaximum(5.0f);
                leftAxis.setAxisMinimum(0.0f);
            } else {
                leftAxis.setAxisMaximum(100.0f);
                leftAxis.setAxisMinimum(80.0f);
            }
            this.dayChart.getAxisRight().setDrawLabels(false);
            LineDataSet dataSet = new LineDataSet(chartEntries, rbu);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(chartColor);
            dataSet.setLineWidth(3.5f);
            int highlightColor = -65281;
            dataSet.setCircleColor(highlightColor);
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(8.0f);
            dataSet.setValueTextColor(-65281);
            ChartData<ILineDataSet> dataSets = new LineData();
            dataSets.addDataSet(dataSet);
            this.dayChart.setData((LineData) dataSets);
            this.dayChart.getDescription().setEnabled(false);
            this.dayChart.animateX(2000);
            this.dayChart.invalidate();
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
