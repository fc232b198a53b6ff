/*
 * Builds a single line-chart series from a JSON array of node failure rows, keeping only the rows
 * for the node named "EVC SCP1". Points and time labels go into the caller's list and a label
 * array, which are then passed to owner.setupChart. The progress dialog is closed at the end.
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

class EvcScp1ResponseListener implements Response.Listener<JSONArray> {
    final ArrayList list;
    final EvcTrendFragment owner;
    final ProgressDialog progressDialog;

    EvcScp1ResponseListener(EvcTrendFragment owner2, ArrayList arrayList, ProgressDialog progressDialog2) {
        this.owner = owner2;
        this.list = arrayList;
        this.progressDialog = progressDialog2;
    }

    @Override
    public void onResponse(JSONArray res) {
        // Sized for every row, but only the first j slots get labels. With 5 rows of which 3
        // match, mdate[0..2] are filled and mdate[3..4] stay null.
        String[] mdate = new String[res.length()];
        int j = 0;
        try {
            for (int i = 0; i < res.length(); i++) {
                JSONObject entry = (JSONObject) res.get(i);
                try {
                    String nodeName = entry.getString("nodeName");
                    String date = entry.getString("inserttime");
                    // Parsed before the node check, so a bad failurePercent drops the row even if
                    // it belongs to another node.
                    float y = Float.valueOf(entry.getString("failurePercent")).floatValue();
                    if (nodeName.equals("EVC SCP1")) {
                        // x is the count of matching rows so far, not the row index, so matching
                        // points sit at 0, 1, 2 with no gaps and line up with mdate.
                        this.list.add(new Entry((float) j, y));
                        mdate[j] = this.owner.formatTime(date);
                        j++;
                    }
                } catch (Exception ex) {
                    // entries that cannot be parsed are skipped
                }
            }
            // The list is appended to, not cleared, so points already in it also count. When
            // nothing matches, setupChart is not called and the chart is left as it was.
            if (this.list.size() > 0) {
                this.owner.setupChart(this.list, mdate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.owner.getActivity(), e.getMessage(), 1).show();
        }
        this.progressDialog.dismiss();
    }
}
