/*
 * Shows a line chart of fuel figures fetched from the API for a year, month and group chosen in
 * spinners. View creation fills the year and group spinners, sets their listeners, starts a Volley
 * queue and loads the whole current year for NWD. loadFuelData builds the endpoint from the
 * selection and queues an authorized GET, handing two empty entry lists and the month to the
 * response listener. drawChart plots two entry lists as line series on separate axes, and
 * buildMonthList gives the month choices for a year.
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
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

import app.core.AppUtils;
import app.core.chart.CompactDoubleFormatter;
import app.core.chart.CompactFloatFormatter;
import pk.com.galbenia.jazznoclive.R;

public class FuelChartsFragment extends Fragment {

    View rootView;
    LineChart chart;
    Spinner yearSpinner;
    Spinner monthSpinner;
    Spinner rbuSpinner;
    Button getDataButton;
    /**
     * Created in onCreateView and stopped and set to null in onDestroyView; loadFuelData uses it
     * without a check.
     */
    RequestQueue requestQueue;

    /**
     * Returns ALL followed by short month names in the default locale. A past year gets all twelve
     * months, while the current year stops at the current month. Throws NumberFormatException if
     * the year text is not a number.
     */
    final ArrayList<String> buildMonthList(String selectedYear) {

        ArrayList<String> months = new ArrayList<String>();
        int sYear = Integer.parseInt(selectedYear);
        Calendar cal = Calendar.getInstance();
        int tYear = cal.get(Calendar.YEAR);
        // Day 1 is pinned before months are set, so moving to a shorter month from a late day of
        // the month does not roll over into the next month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("MMM");
        months.add("ALL");
        int top = 11;
        // Calendar months are zero-based: if today is in March of the selected year, top is 2 and
        // the list is ALL, Jan, Feb, Mar.
        if (sYear == tYear) {
            top = cal.get(Calendar.MONTH);
        }
        for(int i = 0; i <= top; i++)
        {
            cal.set(Calendar.MONTH, i);
            months.add(format.format(cal.getTime()));
        }
        return months;
    }

    void loadFuelData(int year, int month, String rbu)
    {
        // Show Progress Dialog
        final ProgressDialog nDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl();
        // Month 0 selects the yearly path; any other month selects the daily path, with month
        // before year.
        if (month == 0) {
            if (rbu != "NWD") {
                url = url + "/oprsupp/fuel/nwdf/" + year + "/" + rbu;
            } else {
                url = url + "/oprsupp/fuel/nwdf/" + year;
            }
        }
        else {
            if (rbu != "NWD") {
                url = AppUtils.getApiUrl() + "/oprsupp/fuel/nwday/" + month+"/" +year + "/" + rbu;
            } else {
                url = AppUtils.getApiUrl() + "/oprsupp/fuel/nwday/" + month+"/" +year;
            }
        }

        // Both lists start empty and are handed to the response listener together with the month.
        final ArrayList<Entry> ldp = new ArrayList();
        final ArrayList<Entry> lhdp = new ArrayList();
        try {
            final int selectedMonth = month;
            // GET request
            Request<JSONArray> qa = new AuthArrayRequest(this,
                    0, url, null, new FuelChartResponseListener(this, selectedMonth, ldp, lhdp, nDialog),
                    new AbErrorListener(this, nDialog));

            // Adding request to request queue
            qa.setRetryPolicy(new DefaultRetryPolicy(30000, 2, 1.0f));
            // The policy set above gives a 30 second first timeout and up to 2 retries, and a
            // multiplier of 1 makes Volley double the timeout on each retry, so attempts wait 30,
            // 60 and 120 seconds.
            requestQueue.add(qa);
        } catch (Exception exp) {
            // Errors thrown while building or queueing the request are shown as a toast.
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plots ds against the left axis as Liters and hds against the right axis as LS Hour, and ls
     * supplies the x-axis labels through BoundedLabelFormatter. An existing chart is cleared
     * first, so the new series replace the old ones instead of adding to them. Any exception is
     * printed and shown as a toast.
     */
    void drawChart(ArrayList<Entry> ds, ArrayList<Entry> hds, String[] ls)
    {
        try {
            BoundedLabelFormatter labelFormatter = new BoundedLabelFormatter(this, ls);

            if (!this.chart.isEmpty()) {
                this.chart.clearValues();

                this.chart.clear();
            }
            this.chart.getLegend();
            XAxis xAxis = this.chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // A granularity of 1 keeps axis labels on whole x steps, so each step maps to at most
            // one label.
            xAxis.setGranularity(1.0F);
            xAxis.setValueFormatter(labelFormatter);
            this.chart.getAxisLeft().setValueFormatter(new CompactDoubleFormatter());
            this.chart.getAxisRight().setValueFormatter(new CompactDoubleFormatter());

            this.chart.setNoDataText("No Data to Display");
            this.chart.getDescription().setEnabled(false);
            this.chart.animateX(2000);
            LineDataSet set1 = new LineDataSet(ds, "Liters");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.RED);
            set1.setLineWidth(3.5f);
            set1.setCircleColor(Color.MAGENTA);
            set1.setDrawValues(true);

            set1.setValueTextSize(8F);
            set1.setValueFormatter(new CompactFloatFormatter());


            LineDataSet set2 = new LineDataSet(hds, "LS Hour");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.GREEN);
            set2.setLineWidth(3.5f);
            set2.setCircleColor(Color.MAGENTA);
            // Only the left-axis series prints a value at each point.
            set2.setDrawValues(false);

            set2.setValueTextSize(8F);
            set2.setValueFormatter(new CompactFloatFormatter());

            ChartData<ILineDataSet> dl = new LineData();
            dl.addDataSet(set1);
            dl.addDataSet(set2);
            // The change notice makes the chart recompute its axis ranges from the new data, and
            // invalidate redraws the view.
            this.chart.setData(dl);
            this.chart.notifyDataSetChanged();
            this.chart.invalidate();
        }
        catch (ArrayIndexOutOfBoundsException exp)
        {
            exp.printStackTrace();
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during setup is shown as a toast, and the inflated view is still returned.
        rootView = inflater.inflate(R.layout.fragment_fuel_charts, container, false);

        try {

            chart = (LineChart) rootView.findViewById(R.id.rbu_chart);
            yearSpinner = (Spinner) rootView.findViewById(R.id.sp_year);
            monthSpinner = (Spinner) rootView.findViewById(R.id.sp_month);
            rbuSpinner = (Spinner) rootView.findViewById(R.id.sp_rbu);
            // No spinner is restored with the view, so after a restore they show the year and RBU
            // that are loaded below.
            yearSpinner.setSaveEnabled(false);
            monthSpinner.setSaveEnabled(false);
            rbuSpinner.setSaveEnabled(false);
            getDataButton = (Button) rootView.findViewById(R.id.btgetData);
            final int cyear = Calendar.getInstance().get(Calendar.YEAR);
            String[] years = new String[3];
            int k = 0;
            // Example: if the current year is Y, the list is Y, Y-1, Y-2, newest first.
            for (int i = cyear; i >= cyear - 2; i--) {
                years[k] = i + "";
                k++;
            }

            String[] rbus = new String[]{"NWD", "CENTRAL-A", "CENTRAL-B",
                    "North", "South"};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, years);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            yearSpinner.setAdapter(adapter);

            ArrayAdapter adapterrbu = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, rbus);
            adapterrbu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            rbuSpinner.setAdapter(adapterrbu);

            try {
                yearSpinner.setOnItemSelectedListener(new SpinnerSelectionListener3(this));
            } catch (Exception exp) {
                Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
            }

            getDataButton.setOnClickListener(new FilterClickListener3(this));

            // The queue is built on the application context, so it holds no reference to the
            // activity.
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
            requestQueue.start();

            // The current year is the first entry, so this selects position 0.
            int idx = adapter.getPosition(String.valueOf(cyear));
            yearSpinner.setSelection(idx);

            // Data is loaded here on every view creation, also for a fragment restored from saved
            // state.
            final int month = Calendar.getInstance().get(Calendar.MONTH);
            // The first load is the whole current year, month 0, for NWD.
            loadFuelData(cyear, 0, "NWD");
        }
        catch (Exception exp)
        {
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stopping the queue ends its dispatch threads; because the field is then null,
        // loadFuelData must not run again until a new view is created.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }


}
