/*
 * Shows two line charts of 3G voice statistics for a chosen region. A spinner offers five region
 * codes, and fetchBiVoice and fetchDayVoice each send a GET whose path ends in that code, through
 * a Volley queue that lives as long as the fragment's view. The request listeners receive the
 * fragment, the region and a progress dialog. The showBi* and showDay* methods each turn one
 * Bundle2 getter from biItems or dayItems into points with two-character x labels. They hand these
 * to drawBiChart or drawDayChart, which rebuild the whole chart with a fixed y-range picked from
 * the metric name.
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

public class QosVoiceTrend3gFragment extends Fragment {

    /**
     * One queue per view: created in onCreateView and stopped in onDestroyView.
     */
    RequestQueue requestQueue;
    RadioButton cssrButton;
    LineChart biChart, dayChart;
    /**
     * The showBi* methods read biItems and the showDay* methods read dayItems, charting whatever
     * they hold at call time; both start empty, so a show call before anything fills them draws a
     * chart with no points.
     */
    List<Bundle2> biItems = new ArrayList<>(), dayItems = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qos_voice_trend_3g, container, false);
        RadioGroup rbGroup = (RadioGroup) rootView.findViewById(R.id.rbGroup);
        cssrButton = (RadioButton) rootView.findViewById(R.id.rbCSSR);
        biChart = (LineChart) rootView.findViewById(R.id.chart_3g_bi);
        dayChart = (LineChart) rootView.findViewById(R.id.chart_3g_day);
        final Spinner spRbu = (Spinner) rootView.findViewById(R.id.spRBU);
        // Region codes in spinner order; whichever one reaches a fetch method is appended
        // unencoded as the final URL path segment.
        String[] coverage = new String[]{"NWD", "Central-A", "Central-B", "North", "South"};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, coverage);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spRbu.setAdapter(spinnerArrayAdapter);
        Button btgetData = (Button) rootView.findViewById(R.id.btgetData);
        btgetData.setOnClickListener(new SpinnerClickListener(this, spRbu));
        rbGroup.setOnCheckedChangeListener(new CoverageRadioListener(this, spRbu));
        // Built from the application context rather than the activity, so the queue keeps no
        // reference to the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();
        // Only fetchBiVoice runs on creation, for the entry selected right after setAdapter,
        // normally position 0, which is "NWD".
        fetchBiVoice(spRbu.getItemAtPosition(spRbu.getSelectedItemPosition()).toString());

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before the queue was created; stop() halts the
        // queue's dispatcher threads before the view is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }


    final void fetchBiVoice(String rbu) {
        // Indeterminate dialog shown before the request goes out; it is handed to both listeners,
        // and only the catch block below dismisses it directly.
        final ProgressDialog pDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/performancestats/noc3g2gvoicebit/" + rbu;

        try {
            // method 0 is GET
            Request<JSONArray> recordsRequest =
                    new BearerHeaderRequest(this, 0, url, null, new RecordsResponseListener(this, rbu, pDialog), new NullSafeErrorListener(this, pDialog));
            // A 30 s initial timeout with 2 retries and backoff multiplier 1.0: Volley adds
            // timeout × multiplier on each retry, so the three possible attempts wait 30000, 60000
            // and 120000 ms.
            recordsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, /* Socket Timeout */ 2, 1.0f));
            requestQueue.add(recordsRequest);
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            pDialog.dismiss();
        }


    }


    /**
     * Each show method maps one getter to a metric: CSBlock reads getTotal, DCR reads getTax,
     * CELLAvail reads getBalance, CSSR reads getDiscount and RAB reads getLimit. A point's x value
     * is its list index and its label is the first two characters of its title.
     */
    final void showBiCsBlock(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[biItems.size()];
        int ind = 0;
        for (Bundle2 p : biItems) {
            // A title shorter than two characters throws StringIndexOutOfBoundsException here,
            // before drawBiChart's try block, so the exception reaches the caller.
            axisData[ind] = p.getTitle().substring(0, 2);
            // The getter's value is turned into text and parsed as a float, so 97.5 becomes "97.5"
            // and then 97.5f. Text that is not a number throws NumberFormatException, again
            // outside any try.
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getTotal()))));
            ind++;
        }

        drawBiChart(values, axisData, prefix, Color.GREEN, "CSBlock");
    }

    final void showBiDcr(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[biItems.size()];
        int ind = 0;
        for (Bundle2 p : biItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getTax()))));
            ind++;
        }

        drawBiChart(values, axisData, prefix, Color.GREEN, "DCR");
    }

    final void showBiCellAvail(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[biItems.size()];
        int ind = 0;
        for (Bundle2 p : biItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getBalance()))));
            ind++;
        }

        drawBiChart(values, axisData, prefix, Color.GREEN, "CELLAvail");
    }

    final void showBiCssr(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[biItems.size()];
        int ind = 0;
        for (Bundle2 p : biItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getDiscount()))));
            ind++;
        }

        drawBiChart(values, axisData, prefix, Color.GREEN, "CSSR");
    }

    final void showBiRab(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[biItems.size()];
        int ind = 0;
        for (Bundle2 p : biItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getLimit()))));
            ind++;
        }

        drawBiChart(values, axisData, prefix, Color.GREEN, "RAB");
    }

    /**
     * Rebuilds biChart from scratch: x formatter, y range, one styled data set, then setData
     * replaces any earlier data and invalidate redraws. Any exception here is shown as a toast
     * instead of being thrown.
     */
    private void drawBiChart(ArrayList<Entry> values, String[] axisData, String prefix, int color, String type) {
        try {
            StringAxisFormatter formatter = new StringAxisFormatter(this, axisData);
            XAxis xAxis = biChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            // Granularity 1 keeps x labels on whole numbers, matching the integer indices the
            // formatter looks up in axisData.
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            AxisBase leftAxis = biChart.getAxisLeft();
            // This test lists the high-range names, so any other type gets 0–5: RAB gives 80–100,
            // while DCR and CSBlock give 0–5. A value outside the range, such as a CSSR of 75,
            // lies below the visible minimum of 80.
            if (type.contains("CSSR") || type.equals("TCHAvail") || type.equals("RAB") || type.equals("CELLAvail")) {
                leftAxis.setAxisMaximum(100f);
                leftAxis.setAxisMinimum(80f);
            } else {
                leftAxis.setAxisMaximum(5f);
                leftAxis.setAxisMinimum(0f);
            }
            // The data set is bound to the left axis, whose fixed range applies; the right axis
            // labels are hidden.
            biChart.getAxisRight().setDrawLabels(false);
            // prefix becomes the data set's legend label.
            LineDataSet set1 = new LineDataSet(values, prefix);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(color);
            set1.setLineWidth(3.5f);
            set1.setCircleColor(Color.MAGENTA);
            set1.setDrawValues(true);
            set1.setValueTextSize(8f);
            set1.setValueTextColor(Color.MAGENTA);
            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(set1);
            // set data
            biChart.setData((LineData) data);
            biChart.getDescription().setEnabled(false);
            // The lines are drawn left to right over 2000 ms.
            biChart.animateX(2000);
            biChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as fetchBiVoice, but for the day endpoint, with its own request and listener
     * classes and the same retry policy.
     */
    final void fetchDayVoice(String rbu) {
        final ProgressDialog pDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/performancestats/noc3grbudayt/" + rbu;
        try {
            // method 0 is GET
            Request<JSONArray> recordsRequest =
                    new TokenJsonArrayRequest(this, 0, url, null, new QosDataResponseListener(this, rbu, pDialog), new SessionExpiredDialogListener(this, pDialog));
            recordsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, /* Socket Timeout */ 2, 1.0f));
            requestQueue.add(recordsRequest);
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            pDialog.dismiss();
        }
    }

    /**
     * Same mappings as the showBi* methods, but they read dayItems and draw into dayChart.
     */
    final void showDayRab(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[dayItems.size()];
        int ind = 0;
        for (Bundle2 p : dayItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getLimit()))));
            ind++;
        }

        drawDayChart(values, axisData, prefix, Color.GREEN, "RAB");
    }

    final void showDayDcr(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[dayItems.size()];
        int ind = 0;
        for (Bundle2 p : dayItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getTax()))));
            ind++;
        }

        drawDayChart(values, axisData, prefix, Color.GREEN, "DCR");
    }

    final void showDayCellAvail(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[dayItems.size()];
        int ind = 0;
        for (Bundle2 p : dayItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getBalance()))));
            ind++;
        }

        // "CellAvail" differs in case from the bi chart's "CELLAvail". drawDayChart still gives it
        // 80–100, because that method checks only DCR and CSBlock.
        drawDayChart(values, axisData, prefix, Color.GREEN, "CellAvail");
    }

    final void showDayCssr(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[dayItems.size()];
        int ind = 0;
        for (Bundle2 p : dayItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getDiscount()))));
            ind++;
        }

        drawDayChart(values, axisData, prefix, Color.GREEN, "CSSR");
    }

    final void showDayCsBlock(String prefix) {
        ArrayList<Entry> values = new ArrayList<>();
        String[] axisData = new String[dayItems.size()];
        int ind = 0;
        for (Bundle2 p : dayItems) {
            axisData[ind] = p.getTitle().substring(0, 2);
            values.add(new Entry(ind, Float.valueOf(String.valueOf(p.getTotal()))));
            ind++;
        }

        drawDayChart(values, axisData, prefix, Color.GREEN, "CSBlock");
    }

    /**
     * Mirror of drawBiChart for dayChart, with LabelAxisFormatter2 supplying the x labels.
     */
    private void drawDayChart(ArrayList<Entry> values, String[] axisData, String prefix, int color, String type) {
        try {
            LabelAxisFormatter2 formatter = new LabelAxisFormatter2(this, axisData);
            XAxis xAxis = dayChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            AxisBase leftAxis = dayChart.getAxisLeft();
            // The low-range names are listed here instead, so any other name gets 80–100: DCR or
            // CSBlock give 0–5, while RAB, CSSR and CellAvail give 80–100.
            if (type.contains("DCR") || type.equals("CSBlock")) {
                leftAxis.setAxisMaximum(5f);
                leftAxis.setAxisMinimum(0f);
            } else {
                leftAxis.setAxisMaximum(100f);
                leftAxis.setAxisMinimum(80f);
            }

            dayChart.getAxisRight().setDrawLabels(false);
            LineDataSet set1 = new LineDataSet(values, prefix);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(color);
            set1.setLineWidth(3.5f);
            set1.setCircleColor(Color.MAGENTA);
            set1.setDrawValues(true);
            set1.setValueTextSize(8f);
            set1.setValueTextColor(Color.MAGENTA);
            ChartData<ILineDataSet> data = new LineData();
            data.addDataSet(set1);
            // set data
            dayChart.setData((LineData) data);
            dayChart.getDescription().setEnabled(false);
            dayChart.animateX(2000);
            dayChart.invalidate();
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
