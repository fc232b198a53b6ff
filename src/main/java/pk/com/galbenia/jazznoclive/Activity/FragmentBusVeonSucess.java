/*
 * Shows one day's success and failure counts in a combined chart, with success as bars on the left
 * axis and failure as a line on the right. onCreateView builds a date picker for today, binds the
 * views, shows today's date, styles the chart, starts a Volley queue and calls loadSuccessFailure
 * for that date. The request's listeners receive the progress dialog, and plotSuccessFailure fills
 * chart_active_user from the entries and labels it is given. Each view creation builds a new
 * queue, which onDestroyView stops and drops.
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
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonSucess extends Fragment {

    CombinedChart chart_active_user;
    TextView txtDate;
    Button btDate;

    private Activity activity;
    /**
     * It is created in onCreateView before the views are bound, so it already exists when the date
     * button's click handler is connected.
     */
    DatePickerDialog datePicker;
    private RequestQueue requestQueue;
    Context context;


    public FragmentBusVeonSucess() {
    }

    /**
     * The same styling as the line-chart tabs, applied to a CombinedChart. Both y-axes start at
     * zero but only the left one shows numbers, so failure values on the right axis are read from
     * the text drawn on the line.
     */
    private void styleChart(CombinedChart lineChart) {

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
     * Puts the yyyy-MM-dd date in the SuccessFailure path, shows the progress dialog and passes it
     * to both listeners, then queues a GET with a 10000 ms first timeout and up to 2 retries.
     */
    void loadSuccessFailure(final String date) {

        final ProgressDialog progressDialog;

        progressDialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl() + "/Veon/SuccessFailure/" + date;

        try {
            Request<JSONArray> jsonObjectRequest = new AuthorizedRequest(this, Request.Method.GET, url, null,
                    new ChartDataResponseListener2(this, progressDialog),
                    new VeonErrorListener(this, progressDialog));
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(jsonObjectRequest);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Replaces the chart's data with both series, and axisLabelFormatter turns x values into text
     * from xAxisLabel. Any exception becomes a toast.
     */
    final void plotSuccessFailure(ArrayList<BarEntry> successData, ArrayList<Entry> failureData, String[] xAxisLabel) {

        try {

            AxisLabelFormatter axisLabelFormatter = new AxisLabelFormatter(this, xAxisLabel);
            AxisBase xAxis = chart_active_user.getXAxis();
            xAxis.setValueFormatter(axisLabelFormatter);

            CombinedData combinedData = new CombinedData();

            LineData lineDataFailure = new LineData();
            LineDataSet dataSetFailure = new LineDataSet(failureData, "Failure");
            dataSetFailure.setColor(Color.rgb(240, 238, 70));
            dataSetFailure.setLineWidth(2.5f);
            dataSetFailure.setCircleColor(Color.rgb(240, 238, 70));
            dataSetFailure.setCircleRadius(5f);
            dataSetFailure.setFillColor(Color.rgb(240, 238, 70));
            // Horizontal Bezier smooths the failure line between the drawn circles, and its values
            // are printed in the same yellow.
            dataSetFailure.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSetFailure.setDrawValues(true);
            dataSetFailure.setValueTextSize(10f);
            dataSetFailure.setValueTextColor(Color.rgb(240, 238, 70));
            dataSetFailure.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataFailure.addDataSet(dataSetFailure);

            // CombinedData keeps one data object per chart type, so the bar data set below is
            // stored next to this line data and does not replace it.
            combinedData.setData(lineDataFailure);


            BarDataSet dataSetSuccess = new BarDataSet(successData, "Success");
            dataSetSuccess.setColor(Color.parseColor("#00bd9a"));
            dataSetSuccess.setDrawValues(false);
            dataSetSuccess.setValueTextColor(Color.MAGENTA);
            dataSetSuccess.setValueTextSize(10f);
            dataSetSuccess.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetSuccess.setValueFormatter(new BusVeonSucessValueFormatter(this));
            BarData barDataSuccess = new BarData(dataSetSuccess);
            // Each bar is 0.35 x-units wide and centred on its x value.
            barDataSuccess.setBarWidth(0.35f);
            combinedData.setData(barDataSuccess);

            // This runs after both data sets are in, because getXMax looks at all of them. The
            // extra 0.25 leaves room for the last bar's right half: with a last x of 6 the bar
            // reaches 6.175 and the axis ends at 6.25.
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);

            chart_active_user.setData(combinedData);
            chart_active_user.animateX(2000);
            chart_active_user.invalidate();

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the one dialog built in onCreateView; the picked date goes to DatePickedListener2.
     */
    public void ClickDate() {
        datePicker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_bus_veon_sucess, container, false);

        context = getContext();
        activity = getActivity();
        Calendar newCalendar = Calendar.getInstance();
        int year = newCalendar.get(Calendar.YEAR);
        int month = newCalendar.get(Calendar.MONTH);
        int day = newCalendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, which DatePickerDialog also expects, so month is passed on
        // unchanged here and only the text below adds 1.
        datePicker = new DatePickerDialog(context, new DatePickedListener2(this), year, month, day);

        ButterKnife.bind(this, rootView);

        DecimalFormat doubleformatter = new DecimalFormat("00");
        // The 00 pattern pads month and day, so month 0 and day 5 become 01 and 05, which keeps
        // the yyyy-MM-dd form used in the request path.
        String date = year + "-" + doubleformatter.format(month + 1) + "-" + doubleformatter.format(day);
        txtDate.setText(date);

        try {

            styleChart(chart_active_user);

            requestQueue = Volley.newRequestQueue(context);
            requestQueue.start();

            // Every view creation loads the date shown above, also after a state restore.
            loadSuccessFailure(date);

        } catch (Exception exception) {
            Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
        }


        return rootView;

    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Dropping the reference leaves no stopped queue behind, and the next onCreateView
            // creates a new one.
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
