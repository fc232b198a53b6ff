package pk.com.galbenia.jazznoclive.Activity;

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

public class FuelChartsFragment extends a.b.d.a.n {

    View rootView;
    LineChart chart;
    Spinner yearSpinner;
    Spinner monthSpinner;
    Spinner rbuSpinner;
    Button getDataButton;
    b.a.a.r requestQueue;

    /**
     * Entry 0 is "ALL" and month names follow. For the current year the list stops at the current
     * month, so in March you get ALL, Jan, Feb, Mar.
     */
    final ArrayList<String> buildMonthList(String selectedYear) {

        ArrayList<String> months = new ArrayList<String>();
        // selectedYear must be a numeric string, because parseInt throws otherwise.
        int sYear = Integer.parseInt(selectedYear);
        Calendar cal = Calendar.getInstance();
        int tYear = cal.get(Calendar.YEAR);
        // Month names follow the default locale.
        SimpleDateFormat format = new SimpleDateFormat("MMM");
        months.add("ALL");
        int top = 12;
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

    /**
     * month 0, the "ALL" entry, requests the year-wide path. Any other month is placed before the
     * year, e.g. "/oprsupp/fuel/nwday/3/<year>/North".
     */
    private void loadFuelData(int year, int month, String rbu)
    {
        // Show Progress Dialog
        final ProgressDialog nDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);

        String url = AppUtils.getApiUrl();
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

        final ArrayList<b.c.a.a.d.p> ldp = new ArrayList();
        final ArrayList<b.c.a.a.d.p> lhdp = new ArrayList();
        try {
            final int selectedMonth = month;
            // GET request
            b.a.a.q<JSONArray> qa = new AuthArrayRequest(this,
                    0, url, null, new FuelChartResponseListener(this, selectedMonth, ldp, lhdp, nDialog),
                    new FuelChartErrorListener(this, nDialog));

            // Adding request to request queue
            qa.setRetryPolicy(new b.a.a.f(30000, 2, 1.0f));
            requestQueue.a(qa);
        } catch (Exception exp) {
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * ds feeds the left-axis "Liters" series, hds the right-axis "LS Hour" series, and ls the
     * x-axis labels.
     */
    private void drawChart(ArrayList<b.c.a.a.d.p> ds, ArrayList<b.c.a.a.d.p> hds, String[] ls)
    {
        try {
            BoundedLabelFormatter labelFormatter = new BoundedLabelFormatter(this, ls);

            if (!this.chart.l()) {
                this.chart.f();

                this.chart.e();
            }
            this.chart.getLegend();
            b.c.a.a.c.i xAxis = this.chart.getXAxis();
            xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
            xAxis.c(false);
            xAxis.e(1.0F);
            xAxis.a(labelFormatter);
            this.chart.getAxisLeft().a(new CompactDoubleFormatter());
            this.chart.getAxisRight().a(new CompactDoubleFormatter());

            this.chart.setNoDataText("No Data to Display");
            this.chart.getDescription().a(false);
            this.chart.a(2000);
            b.c.a.a.d.r set1 = new b.c.a.a.d.r(ds, "Liters");
            set1.a(b.c.a.a.c.j.a_2.LEFT);
            set1.e(Color.RED);
            set1.c(3.5f);
            set1.i(Color.MAGENTA);
            set1.b(true);

            set1.b(8F);
            set1.a(new CompactFloatFormatter());


            b.c.a.a.d.r set2 = new b.c.a.a.d.r(hds, "LS Hour");
            set2.a(b.c.a.a.c.j.a_2.RIGHT);
            set2.e(Color.GREEN);
            set2.c(3.5f);
            set2.i(Color.MAGENTA);
            set2.b(false);

            set2.b(8F);
            set2.a(new CompactFloatFormatter());

            b.c.a.a.d.l<b.c.a.a.g.b.f> dl = new b.c.a.a.d.q();
            dl.a(set1);
            dl.a(set2);
            this.chart.setData(dl);
            this.chart.o();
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
        rootView = inflater.inflate(R.layout.fragment_fuel_charts, container, false);

        try {

            chart = (LineChart) rootView.findViewById(R.id.rbu_chart);
            yearSpinner = (Spinner) rootView.findViewById(R.id.sp_year);
            monthSpinner = (Spinner) rootView.findViewById(R.id.sp_month);
            rbuSpinner = (Spinner) rootView.findViewById(R.id.sp_rbu);
            getDataButton = (Button) rootView.findViewById(R.id.btgetData);
            // Lists the current year and the two before it, newest first. For year Y this gives Y,
            // Y-1, Y-2.
            final int cyear = Calendar.getInstance().get(Calendar.YEAR);
            String[] years = new String[3];
            int k = 0;
            for (int i = cyear; i >= cyear - 2; i--) {
                years[k] = i + "";
                k++;
            }

            // NWD at position 0 is also the region used for the first load below.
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

            requestQueue = b.a.a.a.p.a(getActivity().getApplicationContext());
            requestQueue.b();

            // years starts with the current year, so idx is always 0.
            int idx = adapter.getPosition(String.valueOf(cyear));
            yearSpinner.setSelection(idx);

            // Data is loaded here only on first creation. A fragment restored from saved state
            // makes no request at this point.
            if (savedInstanceState == null) {
                final int month = Calendar.getInstance().get(Calendar.MONTH);
                // The first load shows the whole current year for NWD.
                loadFuelData(cyear, 0, "NWD");
            }
        }
        catch (Exception exp)
        {
            Toast.makeText(getContext(), exp.getMessage(), Toast.LENGTH_LONG).show();
        }


        return rootView;
    }


}
