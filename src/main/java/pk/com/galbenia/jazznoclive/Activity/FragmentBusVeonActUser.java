/*
 * Fragment that charts active users for one day. onCreateView builds a date picker set to today,
 * binds views through the generated binding and writes today as yyyy-MM-dd into the date text. It
 * then styles the chart, creates a Volley queue and loads that day. loadActiveUsers sends the
 * request with BusVeonUsersResponseListener and BusVeonErrorListener, which get this fragment and
 * the dialog, and showIncomingChart draws the entries it is given. The queue exists from
 * onCreateView until onDestroyView, so a load outside that span finds requestQueue null.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonActUser extends Fragment {
    LineChart chart_active_user;

    TextView txtDate;
    Button btDate;
    private Activity activity;
    private RequestQueue requestQueue;
    DatePickerDialog datePicker;
    Context context;

    /**
     * Granularity 1 keeps the x axis on whole steps, so each step can map to one text label. Both
     * y axes start at 0, and the right axis keeps its line but hides its labels.
     */
    private void setupChart(LineChart chart) {
        try {
            chart.getDescription().setEnabled(false);

            Legend legend = chart.getLegend();
            legend.setTextColor(Color.WHITE);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);


            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1.0f);
            xAxis.setTextColor(Color.WHITE);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(Color.WHITE);
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setTextColor(Color.WHITE);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setDrawLabels(false);
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the context and queue set in onCreateView; the date is expected in yyyy-MM-dd form, as
     * built there and in the date listener.
     */
    void loadActiveUsers(String date) {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/Veon/ActiveUsers/"+date;
        try {
            Request<JSONArray> fReq = new BusVeonRequest(this, 0, url, null, new BusVeonUsersResponseListener(this, dialog), new BusVeonErrorListener(this, dialog));
            // The timeout starts at 10 s, with up to 2 retries. A multiplier of 1.0 makes Volley
            // add the current timeout on each retry, so the attempts get 10, 20 and 40 s.
            fReq.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
            requestQueue.add(fReq);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    final void showIncomingChart(ArrayList<Entry> activeIn,ArrayList<Entry> activeOut, String[] labelList) {
        try {
            // labelList goes to BusVeonLabelFormatter, which the x axis uses to turn positions
            // into text.
            BusVeonLabelFormatter xVals = new BusVeonLabelFormatter(this, labelList);
            chart_active_user.getXAxis().setValueFormatter(xVals);

            // The activeIn entries become the single data set: a cubic curve with no point circles
            // and 8-pt value labels in the same color as the line, on the left axis.
            LineDataSet outDataSet = new LineDataSet(activeIn,  "Incoming");
            outDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            outDataSet.setColor(Color.rgb(4, 174, 198));
            outDataSet.setLineWidth(3.5f);
            outDataSet.setDrawCircles(false);
            outDataSet.setDrawValues(true);
            outDataSet.setValueTextSize(8f);
            outDataSet.setValueTextColor(Color.rgb(4, 174, 198));
            outDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineData lineData = new LineData();
            lineData.addDataSet(outDataSet);
            // setData replaces any earlier data, so a reload for a new date redraws from scratch.
            // animateX replays over 2 s, and invalidate forces the redraw.
            chart_active_user.setData(lineData);
            chart_active_user.animateX(2000);
            chart_active_user.invalidate();
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Lets the date listener reload the data for a newly picked date.
    static void loadActiveUsersOf(FragmentBusVeonActUser user, String date) {
        user.loadActiveUsers(date);
    }

    /**
     * The binding class wires this method to the date button.
     */
    public void ClickDate() {
        datePicker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_bus_veon_act_user, container, false);

        // Both are captured before anything below runs, because setupChart, the toasts and the
        // loads all use context.
        context = this.getContext();
        activity = this.getActivity();

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int day = now.get(Calendar.DAY_OF_MONTH);
        // The picker starts at today, and UserDateSetListener gets this fragment to update.
        datePicker = new DatePickerDialog(context, new UserDateSetListener(this), year, month, day);

        // Binding must come before txtDate and chart_active_user are used just below, since both
        // are null until then.
        ButterKnife.bind(this, rootView);

        DecimalFormat mFormat= new DecimalFormat("00");
        // Month is zero-based, so 1 is added, and both parts are padded to two digits; e.g. month
        // index 2, day 7 gives "-03-07".
        String date = year + "-" + mFormat.format(month + 1) + "-" + mFormat.format(day);
        txtDate.setText(date);

        try {
            setupChart(chart_active_user);

            requestQueue = Volley.newRequestQueue(context);
            requestQueue.start();

            // Loads on every view creation, including after a state restore.
            loadActiveUsers(date);
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The queue is created again in onCreateView.
        if (requestQueue != null) {
            requestQueue.stop();
            // Set to null so the next onCreateView can build a fresh queue, and any later check
            // sees that none is running.
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
