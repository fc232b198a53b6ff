/*
 * Converts a Volley JSON array of traffic samples into incoming and outgoing line points and time
 * labels for MRTGActivity. It appends to the two lists the activity supplied, then calls drawChart
 * and dismisses the loading dialog. An empty reply is not treated specially: drawChart receives
 * the lists unchanged and a zero-length label array.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class MrtgResponseListener implements Response.Listener<JSONArray> {
    final MRTGActivity activity;
    final ArrayList entries;
    final ArrayList values;
    final ProgressDialog progressDialog;

    MrtgResponseListener(MRTGActivity MRTGActivity, ArrayList arrayList, ArrayList arrayList2, ProgressDialog progressDialog) {
        activity = MRTGActivity;
        entries = arrayList;
        values = arrayList2;
        this.progressDialog = progressDialog;
    }

    @Override // Response.Listener
    public void onResponse(JSONArray list) {
        try {
            String[] strArr = new String[list.length()];
            for (int i = 0; i < list.length(); i++) {
                JSONObject mnzal = (JSONObject) list.get(i);
                try {
                    // The label is the first five characters of what AppUtils.extractTime returns
                    // for timestamP1. A result shorter than five characters throws, and the row is
                    // skipped.
                    strArr[i] = app.core.AppUtils.extractTime(mnzal.getString("timestamP1")).substring(0, 5);
                    // Both values are parsed before either point is added, so a bad value in a row
                    // drops both of its points and the two series keep matching x values.
                    float valueIn = Float.valueOf(mnzal.getString("incoming"));
                    float valueOut = Float.valueOf(mnzal.getString("outgoing"));
                    entries.add(new Entry(i, valueIn));
                    values.add(new Entry(i, valueOut));
                } catch (Exception error) {
                    Toast.makeText(activity, error.getMessage(), 1).show();
                }
            }
            // Rows that failed leave null labels but keep their index, so x positions still match
            // strArr.
            activity.drawChart(entries, values, strArr);
            progressDialog.dismiss();
        } catch (Exception error2) {
            Toast.makeText(activity, error2.getMessage(), 1).show();
            progressDialog.dismiss();
        }
    }
}
