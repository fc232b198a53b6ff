/*
 * Turns a JSON array of timed measurements into chart points and hands them to CoreSgnpFragment
 * for drawing. Each object gives one x label taken from its "resultTime" and one y value taken
 * from "udcIuSuccessRate". The array index becomes the x coordinate, so each point lines up with
 * its label.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

class ChartResponseListener implements Response.Listener<JSONArray>
    {
        final String title; final CoreSgnpFragment fragment;
        ChartResponseListener(CoreSgnpFragment fragment,String title)
        {
            this.fragment = fragment;
            this.title = title;
        }
        @Override
        public void onResponse(JSONArray response)
        {

            // One label slot per element; an empty array gives empty labels and an empty point
            // list, and drawChart is still called.
            String[] xAxisLables = new String[response.length()];
            try
            {
                ArrayList dataVals = new ArrayList<>();
                for (int ind = 0; ind < response.length(); ind++)
                {
                    JSONObject dataObj = (JSONObject) response.get(ind);
                    // The first five characters of extractTime's result become the axis label, so
                    // that result needs at least five characters.
                    xAxisLables[ind] = AppUtils.extractTime(dataObj.getString("resultTime")).substring(0, 5);
                    float yData = (float) dataObj.getDouble("udcIuSuccessRate");
                    // The x value is the element's index, not its time, so index 2 pairs with
                    // xAxisLables[2].
                    dataVals.add(new Entry(ind, yData));
                }
                // The title and 90f are passed through as given, and the chart view comes from the
                // fragment's chart_sgsn_3G field.
                fragment.drawChart(dataVals,title,90f,fragment.chart_sgsn_3G,xAxisLables);
            } catch (JSONException e)
            {
                // A missing key or a non-object element stops the whole parse, so no chart is
                // drawn and the JSON error message is shown instead.
                e.printStackTrace();Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

    }
