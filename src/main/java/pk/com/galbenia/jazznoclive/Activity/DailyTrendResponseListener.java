/*
 * Turns a JSON array of per-RBU records into two chart series and hands them to NarChartFragment.
 * The caller owns both lists and the progress dialog. Records are appended in array order, each at
 * x equal to its index, and the labels array holds the matching "rbu" names. After the loop, the
 * fragment's 2G or 3G chart setup draws the data, and the dialog is then dismissed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;

class DailyTrendResponseListener implements Response.Listener<JSONArray> {
    final NarChartFragment fragment;
    final ArrayList createdEntries;
    final ArrayList resolvedEntries;
    final String networkType;
    final ProgressDialog dialog;

    DailyTrendResponseListener(NarChartFragment narChartFragment, ArrayList arrayList, ArrayList arrayList2, String str, ProgressDialog progressDialog) {
        fragment = narChartFragment;
        resolvedEntries = arrayList;
        createdEntries = arrayList2;
        networkType = str;
        dialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        try {
            String[] labels = new String[jsonArray.length()];
            // An empty array shows No Record Found and returns early, leaving the charts
            // untouched.
            if (jsonArray.length() <= 0) {
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jSONObject;
                jSONObject = (JSONObject) jsonArray.get(i);
                try {
                    String rptDate = jSONObject.getString("rptDate");
                    String dt = AppUtils.formatDate(rptDate);
                    // Rewritten for every record, so the text ends up showing the date of the last
                    // record that parsed.
                    fragment.dateText.setText("Dated: " + dt);
                    labels[i] = jSONObject.getString("rbu");
                    float ls = (float) jSONObject.getDouble("ls");
                    float nwa = (float) jSONObject.getDouble("nwa");
                    // The first list gets a line Entry of "ls" and the second a BarEntry of "nwa".
                    // For example, record 2 with ls 12.5 and nwa 3 gives Entry(2, 12.5) and
                    // BarEntry(2, 3). A record that fails to parse is toasted and the loop moves
                    // on, so its index may have a null label and no points.
                    resolvedEntries.add(new Entry(i, ls));
                    createdEntries.add(new BarEntry(i, nwa));
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // == compares references, so the 2G setup runs only when networkType is the same
            // String object as the "2G" literal, such as a passed constant; any other value goes
            // to the 3G setup.
            if (networkType == "2G") {
                fragment.setup2GChart(resolvedEntries, createdEntries, labels);
            } else {
                fragment.setup3GChart(resolvedEntries, createdEntries, labels);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(fragment.getContext(), e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
