/*
 * Reads trnHour, successRate, total and completed from each hourly item. It appends a Quota row to
 * activity.items and adds one point to each of three series at x equal to the item's index. After
 * the loop, showChart receives the series and labels, and the adapter is notified. Each of those
 * two steps has its own try, so a chart failure still refreshes the table. An empty array shows
 * "No record found", and the dialog is dismissed at the end either way.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Quota;

/**
 * Fills the success-rate chart and table with the data received from the Http request.
 */
class SuccRateResponseListener implements Response.Listener<JSONArray> {

    private final MFS_SuccRateActivity activity;
    private final ProgressDialog pd;

    SuccRateResponseListener(MFS_SuccRateActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.pd = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<Entry> succPoints = new ArrayList<>();
            ArrayList<Entry> totPoints = new ArrayList<>();
            ArrayList<Entry> compPoints = new ArrayList<>();
            // Stays null only when the array is empty, and then it is never used.
            String[] labels = null;

            if (response.length() > 0) {
                labels = new String[response.length()];

                // Index i is the x value in all three series and the slot in labels, which keeps
                // points and labels aligned.
                for (int i = 0; i < response.length(); i++) {
                    JSONObject item = (JSONObject) response.get(i);

                    try {
                        labels[i] = item.getString("trnHour");

                        // The two counts are read with getInt, so fractional values are
                        // truncated before being stored; the success rate keeps its fraction.
                        Float succ = (float) item.getDouble("successRate");
                        Long total = (long) item.getInt("total");
                        Long completed = (long) item.getInt("completed");

                        /******************* Log the table data *******************/
                        final Quota log = new Quota();
                        // Row mapping: title is trnDate, code is trnHour, rangeStart is total,
                        // rangeEnd is completed and ratio is the success rate.
                        log.setTitle(item.getString("trnDate"));
                        log.setCode(item.getString("trnHour"));
                        log.setRangeStart(total);
                        log.setRangeEnd(completed);
                        log.setRatio(succ);
                        // Rows are only appended here; nothing in this listener clears
                        // activity.items.
                        activity.items.add(log);
                        /******************* Log the table data *******************/

                        totPoints.add(new Entry(i, total));
                        compPoints.add(new Entry(i, completed));
                        succPoints.add(new Entry(i, succ));

                    } catch (Exception ex) {
                        // A failing item may already have its label set but gets no row and no
                        // points. Later items keep their own index.
                        Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }//for
                try {
                    //Chart data
                    activity.showChart(totPoints, compPoints, succPoints, labels);
                } catch (Exception ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                try {
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception ignored) {
                }
            } else {
                Toast.makeText(activity, "No record found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ex) {
            // A JSONException from reading the array ends the loop early. Rows already appended
            // stay, and neither the chart nor the adapter is updated.
            ex.printStackTrace();
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after every branch, so the dialog always closes.
        pd.dismiss();
    }
}
