/*
 * Rebuilds CcmsAnalysisReportFragment's report rows from a JSON array and then closes the progress
 * dialog. Each row becomes a UsageRecord: "department" goes to label, "count" to duration,
 * "withinsla" to sentBytes, "expired" to receivedBytes, and the two percentages go to rate and
 * ratio.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.UsageRecord;

class SummaryResponseListener implements Response.Listener<JSONArray> {
    ProgressDialog dialog;
    CcmsAnalysisReportFragment fragment;
    SummaryResponseListener(CcmsAnalysisReportFragment fragment, ProgressDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray array) {
        try {
            // Clearing first means the list shows only this response's rows; if every row fails,
            // the adapter is refreshed with an empty list.
            fragment.items.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = (JSONObject) array.get(i);
                try {
                    UsageRecord item = new UsageRecord();
                    item.setLabel(jsonObject.getString("department"));
                    // org.json's getLong and getDouble also accept numeric strings, so "12" gives
                    // 12; a missing or non-numeric value throws and is caught below.
                    item.setDuration(jsonObject.getLong("count"));
                    item.setSentBytes(jsonObject.getLong("withinsla"));
                    item.setReceivedBytes(jsonObject.getLong("expired"));
                    item.setRate(jsonObject.getDouble("percentWithinSLA"));
                    item.setRatio(jsonObject.getDouble("percentExceedSLA"));
                    fragment.items.add(item);
                }catch (Exception ex){
                    Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            fragment.reportAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Sits outside the try, so the dialog closes on the success path and on the JSONException
        // path.
        dialog.dismiss();
    }
}
