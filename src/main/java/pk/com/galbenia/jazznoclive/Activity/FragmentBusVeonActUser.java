package pk.com.galbenia.jazznoclive.Activity;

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

/**
 * Shows a line chart of active users for a chosen date.
 */
public class FragmentBusVeonActUser extends a.b.d.a.n {
    LineChart chart_active_user;

    TextView txtDate;
    Button btDate;
    private Activity activity;
    private b.a.a.r requestQueue;
    DatePickerDialog datePicker;
    Context context;

    /**
     * Any styling error is shown as a toast rather than thrown.
     */
    private void setupChart(LineChart chart) {
        try {
            chart.getDescription().a(false);

            b.c.a.a.c.f legend = chart.getLegend();
            legend.a(Color.WHITE);
            legend.a(b.c.a.a.c.f.c_2.CENTER);


            b.c.a.a.c.i xAxis = chart.getXAxis();
            xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
            xAxis.c(true);
            xAxis.e(1.0f);
            xAxis.a(Color.WHITE);

            b.c.a.a.c.j leftAxis = chart.getAxisLeft();
            leftAxis.a(Color.WHITE);
            leftAxis.d(0f);

            b.c.a.a.c.j rightAxis = chart.getAxisRight();
            rightAxis.a(Color.WHITE);
            rightAxis.d(0f);
            rightAxis.d(false);
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The date goes into the path as given. Callers pass "yyyy-MM-dd".
     */
    private void loadActiveUsers(String date) {
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Loading. Please wait...", true);
        String url = AppUtils.getApiUrl() + "/Veon/ActiveUsers/"+date;
        try {
            // The same dialog goes to both listeners, so either outcome can close it.
            b.a.a.q<JSONArray> fReq = new BusVeonRequest(this, 0, url, null, new BusVeonUsersResponseListener(this, dialog), new BusVeonErrorListener(this, dialog));
            fReq.setRetryPolicy(new b.a.a.f(10000, 2, 1.0f));
            requestQueue.a(fReq);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plots activeIn as the single data set, labelled "Incoming". labelList supplies the x-axis
     * text.
     */
    final void showIncomingChart(ArrayList<b.c.a.a.d.p> activeIn,ArrayList<b.c.a.a.d.p> activeOut, String[] labelList) {
        try {
            BusVeonLabelFormatter xVals = new BusVeonLabelFormatter(this, labelList);
            chart_active_user.getXAxis().a(xVals);

            b.c.a.a.d.r outDataSet = new b.c.a.a.d.r(activeIn,  "Incoming");
            outDataSet.a(b.c.a.a.c.j.a_2.LEFT);
            outDataSet.e(Color.rgb(4, 174, 198));
            outDataSet.c(3.5f);
            outDataSet.d(false);
            outDataSet.b(true);
            outDataSet.b(8f);
            outDataSet.f(Color.rgb(4, 174, 198));
            outDataSet.a(b.c.a.a.d.r.a_2.CUBIC_BEZIER);

            b.c.a.a.d.l<b.c.a.a.g.b.f> lineData = new b.c.a.a.d.q();
            lineData.a(outDataSet);
            chart_active_user.setData(lineData);
            chart_active_user.a(2000);
            chart_active_user.invalidate();
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Lets the date listener reload the data for a newly picked date.
    static void access$400(FragmentBusVeonActUser user, String date) {
        user.loadActiveUsers(date);
    }

    /**
     * Bound to btDate by FragmentBusVeonActUser_ViewBinding.
     */
    public void ClickDate() {
        datePicker.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_bus_veon_act_user, container, false);

        // Captured here because setupChart and loadActiveUsers rely on context.
        context = this.getContext();
        activity = this.getActivity();

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int day = now.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(context, new UserDateSetListener(this), year, month, day);

        // txtDate and chart_active_user stay null until this binding runs, so it must come before
        // their use.
        ButterKnife.a(this, rootView);

        DecimalFormat mFormat= new DecimalFormat("00");
        // month is zero based, hence the +1. Month 0 and day 7 give "-01-07".
        String date = year + "-" + mFormat.format(month + 1) + "-" + mFormat.format(day);
        txtDate.setText(date);

        try {
            setupChart(chart_active_user);

            // The queue is created before the first load.
            requestQueue = b.a.a.a.p.a(context);
            requestQueue.b();

            // Loads only on a fresh creation. After a state restore no request is made.
            if (savedInstanceState == null)
                loadActiveUsers(date);
        }
        catch (Exception ex){
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        return rootView;
    }
}
