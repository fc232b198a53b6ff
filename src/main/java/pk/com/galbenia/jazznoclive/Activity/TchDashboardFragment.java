/*
 * Dashboard with a bar chart and a pie chart of per-region figures, plus a second pie chart for
 * OSV. onCreateView finds the charts, starts a Volley queue, shows one progress dialog and queues
 * two authorised requests, /oprsupp/tch/rbu and /oprsupp/tch/osv. Each request gets its own
 * listeners built with this fragment. The three setup methods take ready-made entry lists and
 * replace the matching chart's data. onDestroyView stops the queue.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class TchDashboardFragment extends Fragment {
    BarChart rbuChart;
    PieChart rbuPieChart;
    RequestQueue requestQueue;

    /**
     * Shown once in onCreateView and kept as a field. Unlike in the complaints fragment, it is not
     * passed to either request's listeners.
     */
    ProgressDialog progressDialog;

    TextView dateText;

    PieChart osvPieChart;

    /**
     * Puts the given entries into one "Regions" data set and replaces the bar chart's data. The
     * axis formatter receives the chart itself.
     */
    void setupBarChart(ArrayList<BarEntry> items) {
        RegionAxisFormatter formatter = new RegionAxisFormatter(this.rbuChart);
        XAxis xAxis = this.rbuChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps the axis on whole x values, which are the only values an
        // index-based label can map. Four labels are requested.
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(formatter);
        this.rbuChart.getAxisRight().setEnabled(false);
        BarDataSet set1 = new BarDataSet(items, "Regions");
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setValueTextSize(11.0f);
        BarData data = new BarData(set1);
        this.rbuChart.setDrawBarShadow(false);
        this.rbuChart.setDrawValueAboveBar(true);
        this.rbuChart.getDescription().setEnabled(false);
        this.rbuChart.setData(data);
        // Animates both axes over 2000 ms. invalidate makes the chart redraw with the new data.
        this.rbuChart.animateXY(2000, 2000);
        this.rbuChart.invalidate();
    }

    /**
     * Creates an empty PieEntry list and hands it to the response listener. Any exception while
     * building or queueing the request is caught here without a message.
     */
    private void loadOsvData() {
        ArrayList<PieEntry> items = new ArrayList();
        String url = AppUtils.getApiUrl() + "/oprsupp/tch/osv";
        try {
            TchDashboardRequest todayReq = new TchDashboardRequest(this, 0, url, null, new AvailabilityResponseListener(this, items), new FragmentErrorListener3(this));
            this.requestQueue.add(todayReq);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the OSV pie's data and legend: the legend is centred vertically on the right, stacked
     * vertically and drawn outside the chart. The whole body is inside a try, so a charting
     * exception leaves the previous chart as it was.
     */
    void setupOsvChart(ArrayList<PieEntry> items) {
        try {
            PieDataSet dataSet = new PieDataSet(items, "(OSV)");
            dataSet.setValueTextSize(11.0f);
            dataSet.setValueTextColor(Color.rgb(0, 0, 0));
            Legend l = this.osvPieChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7.0f);
            l.setYEntrySpace(0.0f);
            l.setYOffset(0.0f);
            dataSet.setColors(ColorTemplate.JOYFUL_COLORS);
            PieData data = new PieData(dataSet);
            this.osvPieChart.setDrawHoleEnabled(false);
            this.osvPieChart.setData(data);
            this.osvPieChart.animateXY(2000, 2000);
            this.osvPieChart.getDescription().setEnabled(false);
            this.osvPieChart.invalidate();
        } catch (Exception e) {
        }
    }

    /**
     * Creates both a bar list and a pie list and gives them to the same response listener. It uses
     * BearerJsonRequest instead of TchDashboardRequest. An exception while queueing produces a
     * toast.
     */
    private void loadRbuData() {
        ArrayList<BarEntry> entries = new ArrayList();
        ArrayList<PieEntry> items = new ArrayList();
        String url = AppUtils.getApiUrl() + "/oprsupp/tch/rbu";
        try {
            BearerJsonRequest todayReq = new BearerJsonRequest(this, 0, url, null, new TrendResponseListener(this, entries, items), new ErrorResponseListener5(this));
            this.requestQueue.add(todayReq);
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the region pie. It shows percentages, so entries of 30 and 10 appear as 75% and 25%,
     * and it hides slice text so that region names appear only in the legend.
     */
    void setupRbuPieChart(ArrayList<PieEntry> items) {
        try {
            PieDataSet dataSet = new PieDataSet(items, "Regions");
            dataSet.setValueTextSize(11.0f);
            dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
            PieData data = new PieData(dataSet);
            Legend l = this.rbuPieChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7.0f);
            l.setYEntrySpace(0.0f);
            l.setYOffset(0.0f);
            this.rbuPieChart.setData(data);
            this.rbuPieChart.animateXY(2000, 2000);
            this.rbuPieChart.setDrawHoleEnabled(false);
            this.rbuPieChart.setUsePercentValues(true);
            this.rbuPieChart.setDrawSliceText(false);
            this.rbuPieChart.getDescription().setEnabled(false);
            this.rbuPieChart.invalidate();
        } catch (Exception e) {
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops the queue created in onCreateView, and the next view creation builds a new one. The
     * null check covers the case where no queue was ever made.
     */
    public void onDestroyView() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroyView();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tch_dashboard, container, false);
        this.rbuChart = (BarChart) rootView.findViewById(R.id.rbu_chart);
        this.rbuPieChart = (PieChart) rootView.findViewById(R.id.rbu_pie_Chart);
        this.osvPieChart = (PieChart) rootView.findViewById(R.id.osv_pie_chart);
        this.dateText = (TextView) rootView.findViewById(R.id.txtDated);
        // A new queue is created for every view, on the application context.
        this.requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        this.requestQueue.start();
        // This single dialog covers both requests queued below.
        this.progressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        try {
            // Both calls only queue requests, so their responses may arrive in either order.
            loadRbuData();
            loadOsvData();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rootView;
    }
}
