package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppUtils;
import pk.com.galbenia.jazznoclive.R;

/**
 * Fragment with two combined line-and-bar charts, one for 2G and one for 3G. Each chart has its
 * own request, and both are started from onCreateView.
 */
public class NarChartFragment extends a.b.d.a.n {
    TextView dateText;
    b.a.a.r requestQueue;

    CombinedChart chart2G, chart3G;

    /**
     * Sends one request for the given type. The dialog goes to both listeners, so whichever
     * callback runs can close it.
     */
    private void loadData(final String type) {
        final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        // Anything not matching "2G" gets the 3G endpoint.
        String url = (type == "2G") ? AppUtils.getBaseUrl() + "/oprsupp/nwa/nwarbu2g" : AppUtils.getBaseUrl() + "/oprsupp/nwa/nwarbu3g";

        // These start empty and go to the response listener. The setup methods take lists of the
        // same element types.
        final ArrayList<b.c.a.a.d.p> lineData = new ArrayList<>();
        final ArrayList<b.c.a.a.d.c_2> barData = new ArrayList<>();

        try {
            b.a.a.q<JSONArray> req;
            req = new BearerArrayRequest32(this, 0, url, null,
                    new DailyTrendResponseListener(this, lineData, barData, type, dialog),
                    new NarChartErrorListener(this, dialog));

            req.setRetryPolicy(new b.a.a.f( 10000, 2, 1.0f));
            requestQueue.a(req);
        }
        catch (Exception ex) {
            dialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Styles the legend and axes of the 2G chart, then puts a line set and a bar set into one
     * combined data object. xBarData supplies the x labels.
     */
    final void setup2GChart(ArrayList<b.c.a.a.d.p> lineEntryList, ArrayList<b.c.a.a.d.c_2> barEntryList, final String[] xBarData) {
        //chart setup..
        b.c.a.a.c.f l = chart2G.getLegend();
        l.c(true);
        l.a(b.c.a.a.c.f.f_2.BOTTOM);
        l.a(b.c.a.a.c.f.c_2.CENTER);
        l.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        l.b(false);

        b.c.a.a.c.a_2 rightAxis = chart2G.getAxisRight();
        rightAxis.c(false);

        b.c.a.a.c.a_2 leftAxis = chart2G.getAxisLeft();
        leftAxis.c(false);
        leftAxis.d(95f);

        b.c.a.a.c.i xAxis = chart2G.getXAxis();

        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.d(0f);
        xAxis.e(1f);
        xAxis.c(4);

        // X labels come from xBarData through this formatter.
        xAxis.a(new CyclicAxisValueFormatter(this, xBarData));

        //end of chart setup.
        b.c.a.a.d.m data = new b.c.a.a.d.m();
        b.c.a.a.d.q lineData = new b.c.a.a.d.q();
        b.c.a.a.d.r lineDataSet = new b.c.a.a.d.r(lineEntryList, "LS");
        lineDataSet.e(Color.rgb(240, 238, 70));
        lineDataSet.c(2.5f);
        lineDataSet.i(Color.rgb(240, 238, 70));
        lineDataSet.d(5f);
        lineDataSet.h(Color.rgb(240, 238, 70));
        lineDataSet.a(b.c.a.a.d.r.a_2.HORIZONTAL_BEZIER);
        lineDataSet.b(true);

        lineDataSet.b(10f);
        lineDataSet.f(Color.rgb(240, 238, 70));
        // The line set is tied to RIGHT and the bar set below to LEFT, so each series follows its
        // own side.
        lineDataSet.a(b.c.a.a.c.j.a_2.RIGHT);
        lineData.a(lineDataSet);

        // Line data goes in before the bar data. Both end up in the same combined data object.
        data.a(lineData);

        b.c.a.a.d.b_2 barDataSet = new b.c.a.a.d.b_2(barEntryList, "NWA");
        barDataSet.e(Color.parseColor("#00bd9a"));
        barDataSet.f(Color.MAGENTA);
        barDataSet.b(10f);
        barDataSet.a(b.c.a.a.c.j.a_2.LEFT);

        barDataSet.a(new DecimalValueFormatter2(this));
        b.c.a.a.d.a_2 barData = new b.c.a.a.d.a_2(barDataSet);
        barData.a(0.35f);
        data.a(barData);

        // This has to run after both data.a calls, because it reads from data. 0.25 is added to
        // that value.
        xAxis.c(0.25f + data.g());

        // invalidate after setData makes the view redraw with the new data.
        chart2G.setData(data);
        //set data to chart finished.
        

        chart2G.invalidate();
    }

    /**
     * Same layout as setup2GChart, with these differences: its own axis and value formatters, no
     * xAxis.c(4) call, and 0.45 instead of 0.25 added to the x bound.
     */
    final void setup3GChart(ArrayList<b.c.a.a.d.p> lineEntryList, ArrayList<b.c.a.a.d.c_2> barEntryList, final String[] xBarData) {
        //chart setup..
        b.c.a.a.c.f l = chart3G.getLegend();
        l.c(true);
        l.a(b.c.a.a.c.f.f_2.BOTTOM);
        l.a(b.c.a.a.c.f.c_2.CENTER);
        l.a(b.c.a.a.c.f.d_2.HORIZONTAL);
        l.b(false);

        b.c.a.a.c.a_2 rightAxis = chart3G.getAxisRight();
        rightAxis.c(false);
        rightAxis.a(new ThousandsAxisFormatter(this));

        b.c.a.a.c.a_2 leftAxis = chart3G.getAxisLeft();
        leftAxis.c(false);
        leftAxis.a(new ThousandsAxisFormatterAlt(this));

        b.c.a.a.c.i xAxis = chart3G.getXAxis();

        xAxis.a(b.c.a.a.c.i.a_2.BOTTOM);
        xAxis.d(0f);
        xAxis.e(1f);

        xAxis.a(new ModuloLabelFormatter(this, xBarData));

        //end of chart setup.
        b.c.a.a.d.m data = new b.c.a.a.d.m();
        b.c.a.a.d.q lineData = new b.c.a.a.d.q();
        b.c.a.a.d.r lineDataSet = new b.c.a.a.d.r(lineEntryList, "LS");
        lineDataSet.e(Color.rgb(240, 238, 70));
        lineDataSet.c(2.5f);
        lineDataSet.i(Color.rgb(240, 238, 70));
        lineDataSet.d(5f);
        lineDataSet.h(Color.rgb(240, 238, 70));
        lineDataSet.a(b.c.a.a.d.r.a_2.HORIZONTAL_BEZIER);
        lineDataSet.b(true);

        lineDataSet.b(10f);
        lineDataSet.f(Color.rgb(240, 238, 70));
        lineDataSet.a(b.c.a.a.c.j.a_2.RIGHT);
        lineData.a(lineDataSet);

        data.a(lineData);

        b.c.a.a.d.b_2 barDataSet = new b.c.a.a.d.b_2(barEntryList, "NWA");
        barDataSet.e(Color.parseColor("#00bd9a"));
        barDataSet.f(Color.MAGENTA);
        barDataSet.a(new DecimalValueFormatter3(this));
        // Unlike the 2G chart, the line values here also get a formatter.
        lineDataSet.a(new DecimalValueFormatter(this));

        barDataSet.b(10f);
        barDataSet.a(b.c.a.a.c.j.a_2.LEFT);

        b.c.a.a.d.a_2 barData = new b.c.a.a.d.a_2(barDataSet);

        barData.a(0.35f);
        data.a(barData);

        xAxis.c(0.45f + data.g());

        chart3G.setData(data);
        //set data to chart finished.


        chart3G.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_narchart, container, false);
        // Both charts are found and styled before loadData runs, since the loads refer to these
        // fields.
        try {
            chart2G = (CombinedChart) view.findViewById(R.id.chart_2G_avl_rbu);
            chart3G = (CombinedChart) view.findViewById(R.id.chart_3G_avl_rbu);

            chart2G.getDescription().a(false);

            chart2G.setBackgroundColor(Color.WHITE);
            chart2G.setDrawGridBackground(false);
            chart2G.setDrawBarShadow(false);
            chart2G.setHighlightFullBarEnabled(false);
            chart3G.getDescription().a(false);

            chart3G.setBackgroundColor(Color.WHITE);
            chart3G.setDrawGridBackground(false);
            chart3G.setDrawBarShadow(false);
            chart3G.setHighlightFullBarEnabled(false);

            dateText = (TextView) view.findViewById(R.id.txtDated);

            // The queue is built from the application context, and b() is called on it before
            // either request is queued.
            requestQueue = b.a.a.a.p.a(getActivity().getApplicationContext());
            requestQueue.b();
            // Both loads are issued back to back, each with its own dialog.
            loadData("2G");
            loadData("3G");

        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return view;
    }

}
