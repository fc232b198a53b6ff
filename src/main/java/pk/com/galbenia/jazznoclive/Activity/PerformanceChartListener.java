/*
 * Builds two line series for SdTrendFragment from a JSON array of daily records. Total downtime
 * and MTTR are turned into hours by the fragment's parseHours, and both are placed at x equal to
 * the array index. Each index is labelled with the record's day of month. The caller supplies both
 * entry lists and they are only appended to. Charts are drawn only once more than one downtime
 * point exists.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PerformanceChartListener implements Response.Listener<JSONArray> {
    final SdTrendFragment owner;
    final ArrayList entries;
    final ArrayList mttrEntries;
    final ProgressDialog dialog;

    PerformanceChartListener(SdTrendFragment owner,ArrayList entries,ArrayList mttrEntries, final ProgressDialog dialog) {
        this.owner = owner;
        this.entries=entries;
        this.mttrEntries = mttrEntries;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {

        try {
            // Labels are indexed like the response, and entries use that same index as x, so each
            // point lines up with its label even after a skipped record.
            String[] xLables = new String[response.length()];
            JSONObject jsonObj;
            for (int i = 0; i < response.length(); i++) {
                jsonObj = (JSONObject) response.get(i);
                try {
                    String region = jsonObj.getString("region");
                    String date = jsonObj.getString("date");
                    // The label is set before the durations are parsed, so a record whose duration
                    // fails still has its label but no point.
                    xLables[i] = String.valueOf(owner.dayOfMonth(date));

                    String totDwnTime = jsonObj.getString("totDownTime");
                    String mttr = jsonObj.getString("mttr");

                    float totDwnTimeHr = owner.parseHours(totDwnTime);
                    float mttrHr = owner.parseHours(mttr);

                    // Both points share x = i, so the two charts line up day for day.
                    entries.add(new Entry(i,totDwnTimeHr));
                    mttrEntries.add(new Entry(i,mttrHr));


                } catch (Exception e) {
                    Toast.makeText(owner.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // With zero or one downtime entry neither chart is drawn, and the dialog is still
            // dismissed below.
            if (entries.size() > 1) {
                owner.drawDownTimeChart(entries,xLables);
                owner.drawMttrChart(mttrEntries,xLables);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.getActivity(),e.getMessage(),Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
