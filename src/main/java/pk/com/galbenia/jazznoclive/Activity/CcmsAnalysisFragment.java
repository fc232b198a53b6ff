/*
 * Shows two pie charts for a chosen week and year: complaint counts by category, and counts inside
 * or outside the SLA. onCreateView builds the week and year spinners and creates a Volley queue,
 * then loads the last completed week of the current year. The button listener is handed both
 * spinners for later reloads. loadCategory and loadSlaPie each open their own progress dialog and
 * add a request to requestQueue. They hand the parsed PieEntry lists to showCategoryChart or
 * showSlaChart. requestQueue must exist before either load runs, and onDestroyView stops it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v4.app.Fragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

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

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppUtils;
import app.core.SessionManager;
import pk.com.galbenia.jazznoclive.R;

public class CcmsAnalysisFragment extends Fragment {

    /**
     * Created anew in each onCreateView and stopped in onDestroyView. Both load methods add their
     * requests to it.
     */
    RequestQueue requestQueue;
    /**
     * Both charts are looked up in onCreateView; the two show methods only configure and fill
     * them.
     */
    PieChart catComplainChart;
    PieChart techSlaChart;  // Pie Chart

    /**
     * Requests the category counts for one week and year, for example ".../custcomp/category/9/"
     * followed by the year for week 9. Each item's "value" string is parsed as a float, and its
     * "name" becomes the slice label.
     */
    final void loadCategory(int selectedWeek, int selectedYear) {

        // Indeterminate dialog that blocks the screen. The success callback, the error callback
        // and the outer catch each dismiss it, so every path closes it.
        final ProgressDialog mProgressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String catUrl = AppUtils.getApiUrl() + "/custcomp/category/" + selectedWeek + "/" + selectedYear;
        // The callback fills this list and clears it first, so only entries from this response
        // reach the chart.
        final ArrayList<PieEntry> data_3g = new ArrayList<>();

        try {
            // Method 0 is Volley's GET, and the request has no JSON body.
            Request<JSONArray> jsObjRequest = new TokenBearerRequest(this, 0, catUrl, null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {

                            try {

                                data_3g.clear();
                                // Entries are read two at a time. With an odd-length array, the
                                // last entry is read on its own.
                                for (int i = 0; i < response.length(); i = i + 2) {
                                    JSONObject item = (JSONObject) response.get(i);
                                    JSONObject item2 = i + 1 < response.length() ? (JSONObject) response.get(i + 1) : null;
                                    // A non-numeric "value" makes Float.valueOf throw
                                    // NumberFormatException. The catch below then shows the
                                    // message, and showCategoryChart is skipped, so entries parsed
                                    // before the failure are not drawn.
                                    data_3g.add(new PieEntry(Float.valueOf(item.getString("value")), item.getString("name")));
                                    if (item2 != null)
                                        data_3g.add(new PieEntry(Float.valueOf(item2.getString("value")), item2.getString("name")));
                                }
                                showCategoryChart(data_3g);
                            } catch (Exception ex) {
                                Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // Placed after the catch so the dialog closes whether parsing
                            // succeeded or failed.
                            mProgressDialog.dismiss();
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // Only a 401 status logs the session out. Any other status, or an error where
                    // error.networkResponse is null, shows "Network Error".
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        Toast.makeText(getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                        // Built from the application context, so the logout does not depend on
                        // this fragment's view.
                        SessionManager session = new SessionManager(getActivity().getApplicationContext());
                        session.logout();
                    } else {
                        Toast.makeText(getContext(), "Network Error", Toast.LENGTH_LONG).show();
                    }
                    mProgressDialog.dismiss();
                }
            });

            // Same retry settings as loadSlaPie and QosData3gDayFragment.loadData.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0F));

            // Queuing only schedules the request. The callbacks run later on the main thread, so
            // the dialog stays up until one of them dismisses it.
            requestQueue.add(jsObjRequest);
        } catch (Exception ex) {
            // Reached only when building or queuing the request fails. In that case no callback
            // will ever run, so the dialog must be closed here.
            mProgressDialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills catComplainChart from one data set using the ColorTemplate.COLORFUL_COLORS palette.
     * setUsePercentValues(true) labels each slice with its share of the total, so values 30 and 10
     * display as 75% and 25%. Any exception is swallowed, and the chart keeps what it showed
     * before.
     */
    final void showCategoryChart(ArrayList<PieEntry> dataPoints) {

        try {

            PieDataSet dataSet = new PieDataSet(dataPoints, "");
            dataSet.setValueTextSize(10.0f);
            dataSet.setSliceSpace(1.0f);
            dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            dataSet.setValueTextColor(Color.WHITE);

            PieData data = new PieData(dataSet);

            // The legend sits outside the pie, vertically centred on the right, one entry per row,
            // with 7 units between entries horizontally.
            Legend l = catComplainChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);

            catComplainChart.setData(data);
            // Animates both axes over 2000 ms. invalidate() below forces a redraw with the new
            // data.
            catComplainChart.animateXY(2000, 2000);
            catComplainChart.setDrawHoleEnabled(false);
            catComplainChart.setUsePercentValues(true);
            catComplainChart.setDrawSliceText(false);

            catComplainChart.getDescription().setEnabled(false);
            catComplainChart.invalidate();
        } catch (Exception ex) {
        }
    }

    /**
     * Requests the SLA split for one week and year. Each item's integer "value" becomes a slice
     * labelled "Breach" when slaStatus is 0 and "In SLA" for any other status. Failures go to
     * FragmentErrorListener2, which is given this fragment and the dialog.
     */
    final void loadSlaPie(int selectedWeek, int selectedYear) {

        final ProgressDialog mProgressDialog = ProgressDialog.show(getContext(), "", "Loading. Please wait...", true);
        String sladaySlaChartUrl = AppUtils.getApiUrl() + "/custcomp/slapie/" + selectedWeek + "/" + selectedYear;
        final ArrayList<PieEntry> slapie_data = new ArrayList<>();

        try {
            Request<JSONArray> jsObjRequest = new BearerArrayRequest(this, 0, sladaySlaChartUrl, null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {

                            try {
                                slapie_data.clear();
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject item = (JSONObject) response.get(i);
                                    // Example: [{slaStatus:0,value:4},{slaStatus:1,value:12}]
                                    // gives Breach 4 and In SLA 12, drawn as 25% and 75%. Two
                                    // items with the same status produce two slices with the same
                                    // label.
                                    if (item.getInt("slaStatus") == 0)
                                        slapie_data.add(new PieEntry(item.getInt("value"), "Breach"));
                                    else
                                        slapie_data.add(new PieEntry(item.getInt("value"), "In SLA"));
                                }
                                showSlaChart(slapie_data);
                            } catch (Exception ex) {
                                Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            mProgressDialog.dismiss();
                        }
                    }, new FragmentErrorListener2(this, mProgressDialog));

            // 10 s first timeout, two retries and backoff multiplier 1.0. Volley adds timeout
            // times multiplier on each retry, so the three attempts wait 10 s, 20 s and 40 s.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0F));

            requestQueue.add(jsObjRequest);
        } catch (Exception ex) {
            mProgressDialog.dismiss();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same layout as showCategoryChart on techSlaChart, but with value text size 12 and a slice
     * gap of 2. Exceptions are swallowed the same way.
     */
    final void showSlaChart(ArrayList<PieEntry> dataPoints) {

        try {

            PieDataSet dataSet = new PieDataSet(dataPoints, "");
            dataSet.setValueTextSize(12.0f);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, which is the same colour as Color.WHITE
            // in showCategoryChart.
            dataSet.setValueTextColor(-1);
            dataSet.setSliceSpace(2.0f);
            dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

            PieData data = new PieData(dataSet);

            Legend l = techSlaChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);

            techSlaChart.setData(data);
            techSlaChart.animateXY(2000, 2000);
            techSlaChart.setDrawHoleEnabled(false);
            techSlaChart.setUsePercentValues(true);
            techSlaChart.setDrawSliceText(false);

            techSlaChart.getDescription().setEnabled(false);

            techSlaChart.invalidate();
        } catch (Exception ex) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ccms_analysis_chart, container, false);

        // The year spinner offers only the current year, listed first, and the year before it.
        final String[] yearList = new String[2];
        int i = 0;
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearList[i] = String.valueOf(thisYear);
        yearList[++i] = String.valueOf(thisYear - 1);

        techSlaChart = (PieChart) view.findViewById(R.id.tech_sla_chart);
        catComplainChart = (PieChart) view.findViewById(R.id.cat_complain_chart);

        final Spinner spWeek = (Spinner) view.findViewById(R.id.sp_week);
        final Spinner spYear = (Spinner) view.findViewById(R.id.sp_year);
        final Button btGetData = (Button) view.findViewById(R.id.btgetData);

        // The queue uses the application context so it does not hold the activity. A fresh queue
        // is made with each view.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.start();

        try {
            int weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);

            // The list runs from "1" up to one less than the current week number. In week 10 it
            // holds "1" to "9", so the partly elapsed current week is never offered.
            String[] weekList = new String[weekOfYear - 1];
            for (int j = 0; j <= weekList.length - 1; j++) {
                weekList[j] = String.valueOf(j + 1);
            }

            final ArrayAdapter<String> adapterWeek = new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_dropdown_item, weekList);
            adapterWeek.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spWeek.setAdapter(adapterWeek);
            // Selects the last entry, which is the last completed week.
            spWeek.setSelection(adapterWeek.getPosition(String.valueOf(weekList.length)));


            final ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_dropdown_item, yearList);
            adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spYear.setAdapter(adapterYear);
            // Neither spinner is restored with the view, so after a restore both show the week and
            // year that are loaded below.
            spWeek.setSaveEnabled(false);
            spYear.setSaveEnabled(false);

            btGetData.setOnClickListener(new SpinnerPairClickListener(this, spWeek, spYear));

            // Data loads automatically on every view creation, also after a state restore.
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            spYear.setSelection(adapterYear.getPosition(String.valueOf(year)));

            // The same week as the spinner: WEEK_OF_YEAR minus one. Week 10 loads week 9 of the
            // current year.
            int selectedWeek = now.get(Calendar.WEEK_OF_YEAR) - 1;
            spWeek.setSelection(adapterWeek.getPosition(String.valueOf(selectedWeek)));

            // The two requests run independently, each with its own dialog and callbacks, so
            // either chart can fill or fail on its own.
            loadSlaPie(selectedWeek, year);
            loadCategory(selectedWeek, year);
        } catch (Exception ex) {
            // Covers failures while setting up the spinners or starting the loads. The view is
            // still returned, without chart data.
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down before onCreateView assigned the queue. Stopping
        // the queue halts its dispatchers, and the next onCreateView creates a new one.
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

}
