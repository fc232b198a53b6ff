/*
 * Parses a Volley JSON array of rows for NwaChartFragment. Each row adds an ls line point and an
 * nwa bar point to the two lists the caller passed in, and its priority becomes an axis label. The
 * filled lists go to plot2gChart or plot3gChart depending on the network type string, and the
 * loading dialog is dismissed afterwards. An empty reply shows "No Record Found" instead of
 * plotting.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LiveDataResponseListener implements Response.Listener<JSONArray> {
    final NwaChartFragment fragment;
    /**
     * Caller-owned lists that are appended to and never cleared here, so the caller decides
     * whether they start empty.
     */
    final ArrayList lsEntries;
    final ArrayList nwaEntries;
    final String networkType;
    final ProgressDialog progressDialog;

    LiveDataResponseListener(NwaChartFragment nwaChartFragment, ArrayList arrayList, ArrayList arrayList2, String str, ProgressDialog progressDialog) {
        fragment = nwaChartFragment;
        lsEntries = arrayList;
        nwaEntries = arrayList2;
        networkType = str;
        this.progressDialog = progressDialog;
    }

    @Override // Response.Listener
    public void onResponse(JSONArray list) {
        try {
            String[] strArr = new String[list.length()];
            if (list.length() > 0) {
                // The new list is discarded as soon as it is made.
                new ArrayList();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = (JSONObject) list.get(i);
                    try {
                        String dated = item.getString("rptDate");
                        // Every row overwrites this text, so it ends up showing the rptDate of the
                        // last row that has one.
                        fragment.dateText.setText("Dated: " + app.core.AppUtils.formatDate(dated));
                        // Labels are indexed like the points, so x value i is labelled with row
                        // i's priority.
                        strArr[i] = item.getString("priority");
                        // ls and nwa are read as doubles and narrowed to float. A missing or
                        // non-numeric key throws, so the row gets no points, though its date text
                        // and label may already be set.
                        float ls = (float) item.getDouble("ls");
                        float nwa = (float) item.getDouble("nwa");
                        lsEntries.add(new Entry(i, ls));
                        nwaEntries.add(new BarEntry(i, nwa));
                    } catch (Exception error) {
                        Toast.makeText(fragment.getContext(), error.getMessage(), 1).show();
                    }
                }
                // A network type that fails this comparison is drawn with plot3gChart.
                if (networkType == "2G") {
                    fragment.plot2gChart(lsEntries, nwaEntries, strArr);
                } else {
                    fragment.plot3gChart(lsEntries, nwaEntries, strArr);
                }
            } else {
                Toast.makeText(fragment.getContext(), "No Record Found", 1).show();
            }
        } catch (JSONException error) {
            error.printStackTrace();
            Toast.makeText(fragment.getContext(), error.getMessage(), 1).show();
        }
        // Reached after plotting, an empty reply, or a JSON error.
        progressDialog.dismiss();
    }
}
