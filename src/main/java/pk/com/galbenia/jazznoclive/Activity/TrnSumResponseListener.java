/*
 * Turns hourly transaction summary rows into Quota items on MFS_TrnSumActivity.items and into five
 * parallel chart series, then draws the chart and refreshes the list. Each row's trnHour becomes
 * the x label at the row's index. total, completed, cancelled, expired and completeRate become y
 * values at that same index. An empty array shows only a toast, and the dialog is dismissed at the
 * end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Quota;

class TrnSumResponseListener implements Response.Listener<JSONArray> {
    final MFS_TrnSumActivity activity;
    final ProgressDialog progressDialog;

    TrnSumResponseListener(MFS_TrnSumActivity aThis, ProgressDialog pdialog) {
        this.activity = aThis;
        this.progressDialog = pdialog;
    }

    public void onResponse(JSONArray response) {
        try {
            ArrayList<Entry> totalPoints = new ArrayList();
            ArrayList<Entry> completedPoints = new ArrayList();
            ArrayList<Entry> cancelledPoints = new ArrayList();
            ArrayList<Entry> expiredPoints = new ArrayList();
            ArrayList<Entry> ratePoints = new ArrayList();
            // At least one row is needed; an empty response is reported as no record.
            if (response.length() > 0) {
                // There is one label slot per row, and points use the row index i as x. A row that
                // throws after its label is set therefore leaves a labelled x with no points,
                // while later rows keep their own positions.
                String[] xVals = new String[response.length()];
                for (int i = 0; i < response.length(); i++) {
                    JSONObject jObj = (JSONObject) response.get(i);
                    try {
                        // Stores trnDate as title, trnHour as code, total as rangeStart, completed
                        // as rangeEnd, cancelled as count, expired as limit and completeRate as
                        // ratio.
                        Quota ticket2 = new Quota();
                        xVals[i] = jObj.getString("trnHour");
                        // Each count is read as an int, widened to long and later turned into a
                        // float for the chart entry.
                        Long total = Long.valueOf((long) jObj.getInt("total"));
                        Long completed = Long.valueOf((long) jObj.getInt("completed"));
                        Long cancelled = Long.valueOf((long) jObj.getInt("cancelled"));
                        Long expired = Long.valueOf((long) jObj.getInt("expired"));
                        // This is read with getDouble, so a rate such as 97.6 keeps its fraction.
                        float cssr = (float) jObj.getDouble("completeRate");
                        ticket2.setTitle(jObj.getString("trnDate"));
                        ticket2.setCode(jObj.getString("trnHour"));
                        ticket2.setRangeStart(total.longValue());
                        ticket2.setRangeEnd(completed.longValue());
                        ticket2.setCount(cancelled.longValue());
                        ticket2.setLimit(expired.longValue());
                        ticket2.setRatio(cssr);
                        // Appended to the activity's list, which is not cleared here.
                        this.activity.items.add(ticket2);
                        totalPoints.add(new Entry((float) i, total.longValue()));
                        completedPoints.add(new Entry((float) i, completed.longValue()));
                        cancelledPoints.add(new Entry((float) i, cancelled.longValue()));
                        expiredPoints.add(new Entry((float) i, expired.longValue()));
                        ratePoints.add(new Entry((float) i, cssr));
                    } catch (Exception ex) {
                        Toast.makeText(this.activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                try {
                    // The chart is drawn only when at least two rows parsed. With a single row the
                    // list still updates but showChart is not called.
                    if (totalPoints.size() > 1) {
                        this.activity.showChart(totalPoints, completedPoints, cancelledPoints, expiredPoints, ratePoints, xVals);
                    }
                    // Notified even when the chart was skipped, so the list always shows the
                    // parsed rows.
                    this.activity.adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    Toast.makeText(this.activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.activity, "No record found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after the empty case, the normal case and a caught JSONException.
        this.progressDialog.dismiss();
    }
}
